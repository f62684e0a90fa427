/*
 * Holds typed references to seven required child views of the activity_mb_buy_package_result
 * layout, plus its RelativeLayout root. Inflation goes through inflate, which delegates to bind.
 * bind finds each child by id below the root and either builds the binding through the private
 * constructor or throws, naming the first missing id. A returned binding therefore has every field
 * set to a view of the declared type.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbBuyPackageResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mbBuyPackageResultBackButton;

  @NonNull
  public final TextView mbBuyPackageResultPackageExpireTextView;

  @NonNull
  public final TextView mbBuyPackageResultPackageNameTextView;

  @NonNull
  public final FrameLayout mbBuyPackageResultPanel;

  @NonNull
  public final ImageView mbBuyPackageResultSuccessIconImageView;

  @NonNull
  public final SwipeRefreshLayout mbBuyPackageResultSwipeRefresh;

  @NonNull
  public final Toolbar mbBuyPackageResultToolBar;

  /**
   * Only bind calls this, after the seven lookups succeed, so no argument reaching it is null.
   */
  private ActivityMbBuyPackageResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mbBuyPackageResultBackButton,
      @NonNull TextView mbBuyPackageResultPackageExpireTextView,
      @NonNull TextView mbBuyPackageResultPackageNameTextView,
      @NonNull FrameLayout mbBuyPackageResultPanel,
      @NonNull ImageView mbBuyPackageResultSuccessIconImageView,
      @NonNull SwipeRefreshLayout mbBuyPackageResultSwipeRefresh,
      @NonNull Toolbar mbBuyPackageResultToolBar) {
    this.rootView = rootView;
    this.mbBuyPackageResultBackButton = mbBuyPackageResultBackButton;
    this.mbBuyPackageResultPackageExpireTextView = mbBuyPackageResultPackageExpireTextView;
    this.mbBuyPackageResultPackageNameTextView = mbBuyPackageResultPackageNameTextView;
    this.mbBuyPackageResultPanel = mbBuyPackageResultPanel;
    this.mbBuyPackageResultSuccessIconImageView = mbBuyPackageResultSuccessIconImageView;
    this.mbBuyPackageResultSwipeRefresh = mbBuyPackageResultSwipeRefresh;
    this.mbBuyPackageResultToolBar = mbBuyPackageResultToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbBuyPackageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent gives layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbBuyPackageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root, which bind needs;
    // a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_mb_buy_package_result, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared. For example, if the panel and the tool bar
   * are both missing, the error names mb_buy_package_result_panel, because its check comes first.
   */
  @NonNull
  public static ActivityMbBuyPackageResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mb_buy_package_result_back_button;
      Button mbBuyPackageResultBackButton = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageResultBackButton == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_result_package_expire_text_view;
      TextView mbBuyPackageResultPackageExpireTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageResultPackageExpireTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_result_package_name_text_view;
      TextView mbBuyPackageResultPackageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageResultPackageNameTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_result_panel;
      FrameLayout mbBuyPackageResultPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageResultPanel == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_result_success_icon_image_view;
      ImageView mbBuyPackageResultSuccessIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageResultSuccessIconImageView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_result_swipe_refresh;
      SwipeRefreshLayout mbBuyPackageResultSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageResultSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_result_tool_bar;
      Toolbar mbBuyPackageResultToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageResultToolBar == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a RelativeLayout; any other root throws
      // ClassCastException even when all children exist.
      return new ActivityMbBuyPackageResultBinding((RelativeLayout) rootView,
          mbBuyPackageResultBackButton, mbBuyPackageResultPackageExpireTextView,
          mbBuyPackageResultPackageNameTextView, mbBuyPackageResultPanel,
          mbBuyPackageResultSuccessIconImageView, mbBuyPackageResultSwipeRefresh,
          mbBuyPackageResultToolBar);
    }
    // Converts the numeric id to its resource name, so the exception text identifies the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
