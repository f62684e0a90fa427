/*
 * Binds the activity_tv_qr_login layout, a LinearLayout root with an image view and a progress
 * bar. inflate creates the tree and hands its root to bind, which finds both views by id in that
 * order and returns the binding, or throws naming the first id not found.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvQrLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so the layout root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvQrImageView;

  @NonNull
  public final ProgressBar tvQrProgressBar;

  private ActivityTvQrLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView tvQrImageView,
      @NonNull ProgressBar tvQrProgressBar) {
    this.rootView = rootView;
    this.tvQrImageView = tvQrImageView;
    this.tvQrProgressBar = tvQrProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvQrLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, as addView is then called on it before
   * binding.
   */
  @NonNull
  public static ActivityTvQrLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_qr_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvQrLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_qr_image_view;
      ImageView tvQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvQrImageView == null) {
        break missingId;
      }

      // Only reached once the image view was found; if this lookup fails, id names the progress
      // bar instead.
      id = R.id.tv_qr_progress_bar;
      ProgressBar tvQrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvQrProgressBar == null) {
        break missingId;
      }

      return new ActivityTvQrLoginBinding((LinearLayout) rootView, tvQrImageView, tvQrProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
