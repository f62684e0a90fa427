/*
 * Holds typed references to the nine required child views of the activity_mb_buy_package_category
 * layout plus its RelativeLayout root, collected once when bind runs. Both inflate overloads
 * inflate without attaching, add the root to a parent only on request, then call bind. bind either
 * returns the filled holder or throws naming the first id it could not find.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Some ids, such as the expired-date and package-name text views, share names with ids bound by
 * ActivityMbBuyPackageBinding; each binding searches only below its own root, so the two holders
 * never pick up each other's views.
 */
public final class ActivityMbBuyPackageCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbBuyPackagePackageExpiredDateTextView;

  @NonNull
  public final TextView mbBuyPackagePackageNameTextView;

  /**
   * Typed as AppCompatTextView, so the view under this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView mbBuyPackageTitleTextView;

  @NonNull
  public final LinearLayout mbBuyPackageUsernameLinearLayout;

  @NonNull
  public final TextView mbBuyPackageUsernameTextView;

  @NonNull
  public final RecyclerView mbPackageRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mbPackageSwipeRefreshLayout;

  @NonNull
  public final Toolbar mbPackageToolBar;

  @NonNull
  public final LinearLayout progressView;

  /**
   * Called only from bind once all nine lookups returned non-null views.
   */
  private ActivityMbBuyPackageCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbBuyPackagePackageExpiredDateTextView,
      @NonNull TextView mbBuyPackagePackageNameTextView,
      @NonNull AppCompatTextView mbBuyPackageTitleTextView,
      @NonNull LinearLayout mbBuyPackageUsernameLinearLayout,
      @NonNull TextView mbBuyPackageUsernameTextView, @NonNull RecyclerView mbPackageRecyclerView,
      @NonNull SwipeRefreshLayout mbPackageSwipeRefreshLayout, @NonNull Toolbar mbPackageToolBar,
      @NonNull LinearLayout progressView) {
    this.rootView = rootView;
    this.mbBuyPackagePackageExpiredDateTextView = mbBuyPackagePackageExpiredDateTextView;
    this.mbBuyPackagePackageNameTextView = mbBuyPackagePackageNameTextView;
    this.mbBuyPackageTitleTextView = mbBuyPackageTitleTextView;
    this.mbBuyPackageUsernameLinearLayout = mbBuyPackageUsernameLinearLayout;
    this.mbBuyPackageUsernameTextView = mbBuyPackageUsernameTextView;
    this.mbPackageRecyclerView = mbPackageRecyclerView;
    this.mbPackageSwipeRefreshLayout = mbPackageSwipeRefreshLayout;
    this.mbPackageToolBar = mbPackageToolBar;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbBuyPackageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbBuyPackageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root; attaching, if requested, is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_mb_buy_package_category, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast when building the holder throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityMbBuyPackageCategoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Only the first missing id in this order is reported; if both the title text view and
    // progressView are absent, the message names the title text view.
    missingId: {
      id = R.id.mb_buy_package_package_expired_date_text_view;
      TextView mbBuyPackagePackageExpiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackagePackageExpiredDateTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_package_name_text_view;
      TextView mbBuyPackagePackageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackagePackageNameTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_title_text_view;
      AppCompatTextView mbBuyPackageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageTitleTextView == null) {
        break missingId;
      }

      // The R.id name must match the layout's id spelling exactly, including case, or this lookup
      // returns null and bind throws.
      id = R.id.mb_buy_package_username_Linear_Layout;
      LinearLayout mbBuyPackageUsernameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageUsernameLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_username_text_view;
      TextView mbBuyPackageUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageUsernameTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_recycler_view;
      RecyclerView mbPackageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_package_swipe_refresh_layout;
      SwipeRefreshLayout mbPackageSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mb_package_tool_bar;
      Toolbar mbPackageToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageToolBar == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters; several share the TextView type,
      // so a swap would compile and bind the wrong views.
      return new ActivityMbBuyPackageCategoryBinding((RelativeLayout) rootView,
          mbBuyPackagePackageExpiredDateTextView, mbBuyPackagePackageNameTextView,
          mbBuyPackageTitleTextView, mbBuyPackageUsernameLinearLayout,
          mbBuyPackageUsernameTextView, mbPackageRecyclerView, mbPackageSwipeRefreshLayout,
          mbPackageToolBar, progressView);
    }
    // id holds the value of the failed lookup, which getResourceName expands into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
