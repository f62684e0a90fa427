/*
 * Binds the fragment_tv_verify_email layout, whose root is a FrameLayout holding a Button with id
 * tv_verify_email_ok_button and an ImageView with id tv_verify_email_sent_mail_image_view. inflate
 * builds the tree and calls bind, which finds the two views in that order. bind then either
 * returns a binding holding them or throws a NullPointerException naming the missing id.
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

public final class FragmentTvVerifyEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button tvVerifyEmailOkButton;

  @NonNull
  public final ImageView tvVerifyEmailSentMailImageView;

  private FragmentTvVerifyEmailBinding(@NonNull FrameLayout rootView,
      @NonNull Button tvVerifyEmailOkButton,
      @NonNull ImageView tvVerifyEmailSentMailImageView) {
    this.rootView = rootView;
    this.tvVerifyEmailOkButton = tvVerifyEmailOkButton;
    this.tvVerifyEmailSentMailImageView = tvVerifyEmailSentMailImageView;
  }

  /**
   * Returns the root typed as FrameLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvVerifyEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvVerifyEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params; attachment, when
    // asked for, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tv_verify_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvVerifyEmailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_verify_email_ok_button;
      Button tvVerifyEmailOkButton = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmailOkButton == null) {
        break missingId;
      }

      // Reached only if the button was found, since the first failed lookup leaves the block; with
      // both views missing, the message names the button's id.
      id = R.id.tv_verify_email_sent_mail_image_view;
      ImageView tvVerifyEmailSentMailImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmailSentMailImageView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout and throws ClassCastException
      // otherwise.
      return new FragmentTvVerifyEmailBinding((FrameLayout) rootView, tvVerifyEmailOkButton,
          tvVerifyEmailSentMailImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
