/*
 * Wraps the activity_mb_account_fast_track_purchase_history layout in a binding that exposes its
 * recycler view, swipe refresh layout, title text view and toolbar as final fields. Either inflate
 * overload creates the view tree from that layout and hands the root to bind. bind looks up the
 * four required children in a fixed order and stops at the first missing one, throwing with its
 * resource name. Otherwise it builds the binding, which keeps the root as a LinearLayout for
 * getRoot.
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

public final class ActivityMbAccountFastTrackPurchaseHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mbFastTrackHistoryRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mbFastTrackHistorySwipeRefreshLayout;

  @NonNull
  public final TextView mbFastTrackHistoryTitleTextView;

  @NonNull
  public final Toolbar mbFastTrackHistoryToolBar;

  private ActivityMbAccountFastTrackPurchaseHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mbFastTrackHistoryRecyclerView,
      @NonNull SwipeRefreshLayout mbFastTrackHistorySwipeRefreshLayout,
      @NonNull TextView mbFastTrackHistoryTitleTextView, @NonNull Toolbar mbFastTrackHistoryToolBar) {
    this.rootView = rootView;
    this.mbFastTrackHistoryRecyclerView = mbFastTrackHistoryRecyclerView;
    this.mbFastTrackHistorySwipeRefreshLayout = mbFastTrackHistorySwipeRefreshLayout;
    this.mbFastTrackHistoryTitleTextView = mbFastTrackHistoryTitleTextView;
    this.mbFastTrackHistoryToolBar = mbFastTrackHistoryToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbAccountFastTrackPurchaseHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbAccountFastTrackPurchaseHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the layout's top view and not the parent; it
    // is added to parent just below only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mb_account_fast_track_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbAccountFastTrackPurchaseHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The lookups run in declaration order: recycler view, swipe refresh layout, title, toolbar.
    // If both the title and the toolbar are absent, the title is the one reported, because the
    // first failure breaks out of the block and skips every later lookup.
    missingId: {
      id = R.id.mb_fast_track_history_recycler_view;
      RecyclerView mbFastTrackHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbFastTrackHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_fast_track_history_swipe_refresh_layout;
      SwipeRefreshLayout mbFastTrackHistorySwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbFastTrackHistorySwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mb_fast_track_history_title_text_view;
      TextView mbFastTrackHistoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbFastTrackHistoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_fast_track_history_tool_bar;
      Toolbar mbFastTrackHistoryToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbFastTrackHistoryToolBar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast to LinearLayout here and
      // would throw ClassCastException for any other root type.
      return new ActivityMbAccountFastTrackPurchaseHistoryBinding((LinearLayout) rootView,
          mbFastTrackHistoryRecyclerView, mbFastTrackHistorySwipeRefreshLayout,
          mbFastTrackHistoryTitleTextView, mbFastTrackHistoryToolBar);
    }
    // id holds the last value assigned before the break, so the message names the missing view,
    // such as com.misazo.activity:id/mb_fast_track_history_tool_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
