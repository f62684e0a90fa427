/*
 * Binds the auth-wall layout, a FrameLayout root with four Buttons, to typed fields. inflate
 * builds the tree from R.layout.activity_tv_auth_wall and passes it to bind. bind looks up the
 * buttons in a fixed order and builds the binding through the private constructor only once all
 * four are found. When one is missing, bind turns the first missing ID in that order into its
 * resource name and throws it in a NullPointerException.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvAuthWallBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it receives to that type; getRoot hands back
   * this same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button tvAuth3bbLoginButton;

  @NonNull
  public final Button tvAuthWallLoginButton;

  @NonNull
  public final Button tvAuthWallLoginQrButton;

  @NonNull
  public final Button tvAuthWallSignUpButton;

  private ActivityTvAuthWallBinding(@NonNull FrameLayout rootView,
      @NonNull Button tvAuth3bbLoginButton, @NonNull Button tvAuthWallLoginButton,
      @NonNull Button tvAuthWallLoginQrButton, @NonNull Button tvAuthWallSignUpButton) {
    this.rootView = rootView;
    this.tvAuth3bbLoginButton = tvAuth3bbLoginButton;
    this.tvAuthWallLoginButton = tvAuthWallLoginButton;
    this.tvAuthWallLoginQrButton = tvAuthWallLoginQrButton;
    this.tvAuthWallSignUpButton = tvAuthWallSignUpButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvAuthWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached, and its root has no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvAuthWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_auth_wall, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      // Adding after inflation keeps the returned root the layout's own view.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvAuthWallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. For example, if the second and fourth
      // buttons are both missing, the message names tv_auth_wall_login_button only.
      id = R.id.tv_auth_3bb_login_button;
      Button tvAuth3bbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAuth3bbLoginButton == null) {
        break missingId;
      }

      id = R.id.tv_auth_wall_login_button;
      Button tvAuthWallLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthWallLoginButton == null) {
        break missingId;
      }

      id = R.id.tv_auth_wall_login_qr_button;
      Button tvAuthWallLoginQrButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthWallLoginQrButton == null) {
        break missingId;
      }

      id = R.id.tv_auth_wall_sign_up_button;
      Button tvAuthWallSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthWallSignUpButton == null) {
        break missingId;
      }

      return new ActivityTvAuthWallBinding((FrameLayout) rootView, tvAuth3bbLoginButton,
          tvAuthWallLoginButton, tvAuthWallLoginQrButton, tvAuthWallSignUpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
