/*
 * Binds the activity_tv_package_result layout. Inflate builds the tree, then bind looks up four
 * required children by ID, in the order back button, expire text, name text and success icon. It
 * passes them with the root RelativeLayout to a private constructor. If any lookup fails, bind
 * stops at that view and throws a NullPointerException naming its resource ID, so an instance
 * always holds four non-null views.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvPackageResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tvBuyPackageResultBackButton;

  @NonNull
  public final TextView tvBuyPackageResultPackageExpireTextView;

  @NonNull
  public final TextView tvBuyPackageResultPackageNameTextView;

  @NonNull
  public final ImageView tvBuyPackageResultSuccessIconImageView;

  /**
   * Reachable only from bind, after each of the four lookups has succeeded.
   */
  private ActivityTvPackageResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tvBuyPackageResultBackButton,
      @NonNull TextView tvBuyPackageResultPackageExpireTextView,
      @NonNull TextView tvBuyPackageResultPackageNameTextView,
      @NonNull ImageView tvBuyPackageResultSuccessIconImageView) {
    this.rootView = rootView;
    this.tvBuyPackageResultBackButton = tvBuyPackageResultBackButton;
    this.tvBuyPackageResultPackageExpireTextView = tvBuyPackageResultPackageExpireTextView;
    this.tvBuyPackageResultPackageNameTextView = tvBuyPackageResultPackageNameTextView;
    this.tvBuyPackageResultSuccessIconImageView = tvBuyPackageResultSuccessIconImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvPackageResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPackageResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, not parent. The optional
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tv_package_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvPackageResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception below.
    int id;
    missingId: {
      // Example: if the back button is found but tv_buy_package_result_package_expire_text_view is
      // not, id keeps that ID and the name and icon lookups are skipped.
      id = R.id.tv_buy_package_result_back_button;
      Button tvBuyPackageResultBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageResultBackButton == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_result_package_expire_text_view;
      TextView tvBuyPackageResultPackageExpireTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageResultPackageExpireTextView == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_result_package_name_text_view;
      TextView tvBuyPackageResultPackageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageResultPackageNameTextView == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_result_success_icon_image_view;
      ImageView tvBuyPackageResultSuccessIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageResultSuccessIconImageView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout.
      return new ActivityTvPackageResultBinding((RelativeLayout) rootView,
          tvBuyPackageResultBackButton, tvBuyPackageResultPackageExpireTextView,
          tvBuyPackageResultPackageNameTextView, tvBuyPackageResultSuccessIconImageView);
    }
    // Converts the int ID of the missing view to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
