/*
 * Gives typed access to the four views of the TV sign-up-by-QR screen, under a RelativeLayout
 * root. The inflate methods inflate the layout and delegate to bind, which requires all four IDs.
 * bind throws, naming the first missing ID, so every instance holds only non-null views.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvSignUpWithQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvQrImageView;

  @NonNull
  public final ProgressBar tvQrProgressBar;

  @NonNull
  public final RelativeLayout tvQrRelativeLayout;

  @NonNull
  public final Button tvRegisterWithPasswordButton;

  private FragmentTvSignUpWithQrBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvQrImageView, @NonNull ProgressBar tvQrProgressBar,
      @NonNull RelativeLayout tvQrRelativeLayout,
      @NonNull Button tvRegisterWithPasswordButton) {
    this.rootView = rootView;
    this.tvQrImageView = tvQrImageView;
    this.tvQrProgressBar = tvQrProgressBar;
    this.tvQrRelativeLayout = tvQrRelativeLayout;
    this.tvRegisterWithPasswordButton = tvRegisterWithPasswordButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSignUpWithQrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignUpWithQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added only when attachToParent is true, and that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_tv_sign_up_with_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignUpWithQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the missing view's ID for the
    // message below. Only the first missing view in this order is reported.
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

      id = R.id.tv_register_with_password_button;
      Button tvRegisterWithPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterWithPasswordButton == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentTvSignUpWithQrBinding((RelativeLayout) rootView, tvQrImageView,
          tvQrProgressBar, tvQrRelativeLayout, tvRegisterWithPasswordButton);
    }
    // Converts the numeric ID to its full resource name, such as one ending in
    // id/tv_qr_image_view, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
