/*
 * Gives typed access to the FrameLayout root and two required child views of the
 * fragment_tv_forget_password_email_sent layout. inflate builds the tree and delegates to bind.
 * bind resolves both children by ID in order and either constructs the binding or throws naming
 * the first missing ID.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvForgetPasswordEmailSentBinding implements ViewBinding {
  /**
   * bind casts the given root to FrameLayout, so this binding fits only a tree whose outermost
   * view is one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tvForgetPasswordEmailSentMailImageView;

  @NonNull
  public final Button tvForgetPasswordEmailSentSignInButton;

  private FragmentTvForgetPasswordEmailSentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tvForgetPasswordEmailSentMailImageView,
      @NonNull Button tvForgetPasswordEmailSentSignInButton) {
    this.rootView = rootView;
    this.tvForgetPasswordEmailSentMailImageView = tvForgetPasswordEmailSentMailImageView;
    this.tvForgetPasswordEmailSentSignInButton = tvForgetPasswordEmailSentSignInButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvForgetPasswordEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvForgetPasswordEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree, so root is this layout's FrameLayout. Attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tv_forget_password_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvForgetPasswordEmailSentBinding bind(@NonNull View rootView) {
    int id;
    // id records each ID before its lookup, so after a break it identifies the child that could
    // not be found.
    missingId: {
      id = R.id.tv_forget_password_email_sent_mail_image_view;
      ImageView tvForgetPasswordEmailSentMailImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordEmailSentMailImageView == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_email_sent_sign_in_button;
      Button tvForgetPasswordEmailSentSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordEmailSentSignInButton == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new FragmentTvForgetPasswordEmailSentBinding((FrameLayout) rootView,
          tvForgetPasswordEmailSentMailImageView, tvForgetPasswordEmailSentSignInButton);
    }
    // Example: if the sign-in button is absent, id is tv_forget_password_email_sent_sign_in_button
    // here, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
