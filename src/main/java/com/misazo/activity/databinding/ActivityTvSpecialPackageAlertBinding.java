/*
 * Binds the activity_tv_special_package_alert layout, rooted at a RelativeLayout, to two Buttons.
 * inflate creates the views and passes the root to bind. bind requires both ids before building
 * the instance and otherwise throws, naming the first id not found.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvSpecialPackageAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tvSpecialPackageBuyButton;

  @NonNull
  public final Button tvSpecialPackageCancelButton;

  /**
   * Both arguments are Buttons, so the order must match bind's lookups: buy first, cancel second.
   */
  private ActivityTvSpecialPackageAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tvSpecialPackageBuyButton, @NonNull Button tvSpecialPackageCancelButton) {
    this.rootView = rootView;
    this.tvSpecialPackageBuyButton = tvSpecialPackageBuyButton;
    this.tvSpecialPackageCancelButton = tvSpecialPackageCancelButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvSpecialPackageAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvSpecialPackageAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind gets the layout root whether or not a
    // parent is given.
    View root = inflater.inflate(R.layout.activity_tv_special_package_alert, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvSpecialPackageAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_special_package_buy_button;
      Button tvSpecialPackageBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPackageBuyButton == null) {
        break missingId;
      }

      // Reached only if the buy button was found. If the cancel button is absent, id names it in
      // the message.
      id = R.id.tv_special_package_cancel_button;
      Button tvSpecialPackageCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialPackageCancelButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ActivityTvSpecialPackageAlertBinding((RelativeLayout) rootView,
          tvSpecialPackageBuyButton, tvSpecialPackageCancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
