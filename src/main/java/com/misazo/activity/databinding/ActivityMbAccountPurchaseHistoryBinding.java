/*
 * Binds the activity_mb_account_purchase_history layout to fields for its recycler view, swipe
 * refresh layout, title text view and toolbar, and also exposes the root itself as main. The
 * inflate overloads create the view tree and pass its root to bind. bind first takes main from the
 * root and then looks up the four required children. A binding is returned only when all four are
 * present; otherwise bind throws naming the first one missing.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbAccountPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView mbAccountPurchaseHistoryRecyclerview;

  @NonNull
  public final SwipeRefreshLayout mbAccountPurchaseHistorySwipeLayout;

  @NonNull
  public final TextView mbAccountPurchaseHistoryTitleTextView;

  @NonNull
  public final Toolbar mbAccountPurchaseHistoryToolbar;

  private ActivityMbAccountPurchaseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout main,
      @NonNull RecyclerView mbAccountPurchaseHistoryRecyclerview,
      @NonNull SwipeRefreshLayout mbAccountPurchaseHistorySwipeLayout,
      @NonNull TextView mbAccountPurchaseHistoryTitleTextView,
      @NonNull Toolbar mbAccountPurchaseHistoryToolbar) {
    this.rootView = rootView;
    this.main = main;
    this.mbAccountPurchaseHistoryRecyclerview = mbAccountPurchaseHistoryRecyclerview;
    this.mbAccountPurchaseHistorySwipeLayout = mbAccountPurchaseHistorySwipeLayout;
    this.mbAccountPurchaseHistoryTitleTextView = mbAccountPurchaseHistoryTitleTextView;
    this.mbAccountPurchaseHistoryToolbar = mbAccountPurchaseHistoryToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbAccountPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbAccountPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the returned view is always this layout's root;
    // when attachToParent is true, parent must not be null or the addView call below fails.
    View root = inflater.inflate(R.layout.activity_mb_account_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbAccountPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // main is the root itself, so it is taken by a cast rather than looked up as a child. The
      // cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing view could be reported.
      LinearLayout main = (LinearLayout) rootView;

      // From here each lookup stores its id before searching, and the first null result breaks out
      // with that id still set.
      id = R.id.mb_account_purchase_history_recyclerview;
      RecyclerView mbAccountPurchaseHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mbAccountPurchaseHistoryRecyclerview == null) {
        break missingId;
      }

      id = R.id.mb_account_purchase_history_swipe_layout;
      SwipeRefreshLayout mbAccountPurchaseHistorySwipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbAccountPurchaseHistorySwipeLayout == null) {
        break missingId;
      }

      id = R.id.mb_account_purchase_history_title_text_view;
      TextView mbAccountPurchaseHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbAccountPurchaseHistoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_account_purchase_history_toolbar;
      Toolbar mbAccountPurchaseHistoryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mbAccountPurchaseHistoryToolbar == null) {
        break missingId;
      }

      // rootView is cast a second time here; both arguments refer to the same view, so getRoot()
      // and main are always identical.
      return new ActivityMbAccountPurchaseHistoryBinding((LinearLayout) rootView, main,
          mbAccountPurchaseHistoryRecyclerview, mbAccountPurchaseHistorySwipeLayout,
          mbAccountPurchaseHistoryTitleTextView, mbAccountPurchaseHistoryToolbar);
    }
    // The message carries the full resource name, for example
    // com.misazo.activity:id/mb_account_purchase_history_toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
