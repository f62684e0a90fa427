/*
 * Binds the fragment_tv_verify_otp_email_success layout, a RelativeLayout root holding a Button
 * with id tv_email_sent_login_button and an ImageView with id tv_logo_mail_inbox. inflate builds
 * the tree and hands it to bind, which finds both views in that order. bind then returns the
 * binding or throws a NullPointerException naming the first id it cannot find.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvVerifyOtpEmailSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tvEmailSentLoginButton;

  @NonNull
  public final ImageView tvLogoMailInbox;

  /**
   * Private, so bind is the one way to create an instance, and then with both views already found.
   */
  private FragmentTvVerifyOtpEmailSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tvEmailSentLoginButton, @NonNull ImageView tvLogoMailInbox) {
    this.rootView = rootView;
    this.tvEmailSentLoginButton = tvEmailSentLoginButton;
    this.tvLogoMailInbox = tvLogoMailInbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvVerifyOtpEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvVerifyOtpEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tv_verify_otp_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvVerifyOtpEmailSuccessBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_email_sent_login_button;
      Button tvEmailSentLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSentLoginButton == null) {
        break missingId;
      }

      // Same id name as the image view in the OTP email layout, but it is looked up only under
      // this rootView.
      id = R.id.tv_logo_mail_inbox;
      ImageView tvLogoMailInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoMailInbox == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentTvVerifyOtpEmailSuccessBinding((RelativeLayout) rootView,
          tvEmailSentLoginButton, tvLogoMailInbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
