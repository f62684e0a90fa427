/*
 * Wraps a small layout whose RelativeLayout root holds one Button and one ImageView. Both inflate
 * paths end in bind, which finds the two children by ID and throws if either is absent.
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

public final class FragmentMbSignUpEmailVerifyOtpSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null because bind only constructs the holder after finding this view.
   */
  @NonNull
  public final Button mbEmailSentLoginButton;

  @NonNull
  public final ImageView mbLogoMailInbox;

  private FragmentMbSignUpEmailVerifyOtpSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mbEmailSentLoginButton, @NonNull ImageView mbLogoMailInbox) {
    this.rootView = rootView;
    this.mbEmailSentLoginButton = mbEmailSentLoginButton;
    this.mbLogoMailInbox = mbLogoMailInbox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbSignUpEmailVerifyOtpSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbSignUpEmailVerifyOtpSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent. A
    // true attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_mb_sign_up_email_verify_otp_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbSignUpEmailVerifyOtpSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The Button is looked up before the ImageView. If both are absent, the error names the
    // Button's ID, because id is set before each lookup.
    missingId: {
      id = R.id.mb_email_sent_login_button;
      Button mbEmailSentLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (mbEmailSentLoginButton == null) {
        break missingId;
      }

      id = R.id.mb_logo_mail_inbox;
      ImageView mbLogoMailInbox = ViewBindings.findChildViewById(rootView, id);
      if (mbLogoMailInbox == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after both lookups succeed. A different root type
      // throws ClassCastException.
      return new FragmentMbSignUpEmailVerifyOtpSuccessBinding((RelativeLayout) rootView,
          mbEmailSentLoginButton, mbLogoMailInbox);
    }
    // The failing numeric ID becomes its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
