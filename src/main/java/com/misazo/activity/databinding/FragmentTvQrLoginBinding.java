/*
 * Binds the fragment_tv_qr_login layout, a LinearLayout root with a QR image, a progress bar and a
 * RelativeLayout, into final fields. inflate hands the root to bind, which checks the three ids in
 * order and throws naming the first missing one. Otherwise bind builds the binding, whose getRoot
 * returns that LinearLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A returned instance has all three fields set to views found under the root.
 */
public final class FragmentTvQrLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvQrImageView;

  @NonNull
  public final ProgressBar tvQrProgressBar;

  @NonNull
  public final RelativeLayout tvQrRelativeLayout;

  private FragmentTvQrLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvQrImageView, @NonNull ProgressBar tvQrProgressBar,
      @NonNull RelativeLayout tvQrRelativeLayout) {
    this.rootView = rootView;
    this.tvQrImageView = tvQrImageView;
    this.tvQrProgressBar = tvQrProgressBar;
    this.tvQrRelativeLayout = tvQrRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvQrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvQrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; parent, when given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_tv_qr_login, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root; the final cast throws ClassCastException otherwise.
   */
  @NonNull
  public static FragmentTvQrLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_qr_image_view;
      ImageView tvQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvQrImageView == null) {
        break missingId;
      }

      id = R.id.tv_qr_progress_bar;
      ProgressBar tvQrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvQrProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_qr_relative_layout;
      RelativeLayout tvQrRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvQrRelativeLayout == null) {
        break missingId;
      }

      return new FragmentTvQrLoginBinding((LinearLayout) rootView, tvQrImageView, tvQrProgressBar,
          tvQrRelativeLayout);
    }
    // A missing progress bar yields com.misazo.activity:id/tv_qr_progress_bar in the message, from
    // getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
