/*
 * Binds the fragment_tv_verify_otp_email layout. Its RelativeLayout root holds six EditText
 * fields, the TextView fields tvEmailInvalidOtp and tvEmailTextview, an ImageView, and the resend
 * and submit Buttons. inflate creates the view tree and passes it to bind, which resolves the
 * eleven ids in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The six EditText fields are separate references, numbered 1 to 6 in both field names and
 * ids, so code that reads them must gather them one by one.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvVerifyOtpEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvEmailInvalidOtp;

  /**
   * The six EditText fields map one to one onto ids tv_email_otp_verify_edit_text_1 through
   * tv_email_otp_verify_edit_text_6; the digit in the field name equals the digit in the id.
   */
  @NonNull
  public final EditText tvEmailOtpVerifyEditText1;

  @NonNull
  public final EditText tvEmailOtpVerifyEditText2;

  @NonNull
  public final EditText tvEmailOtpVerifyEditText3;

  @NonNull
  public final EditText tvEmailOtpVerifyEditText4;

  @NonNull
  public final EditText tvEmailOtpVerifyEditText5;

  @NonNull
  public final EditText tvEmailOtpVerifyEditText6;

  @NonNull
  public final TextView tvEmailTextview;

  @NonNull
  public final ImageView tvLogoMailInbox;

  @NonNull
  public final Button tvOtpResendButton;

  @NonNull
  public final Button tvOtpVerifySubmitButton;

  /**
   * Private; bind is its sole caller and passes the views in the order the fields are declared.
   */
  private FragmentTvVerifyOtpEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvEmailInvalidOtp, @NonNull EditText tvEmailOtpVerifyEditText1,
      @NonNull EditText tvEmailOtpVerifyEditText2, @NonNull EditText tvEmailOtpVerifyEditText3,
      @NonNull EditText tvEmailOtpVerifyEditText4, @NonNull EditText tvEmailOtpVerifyEditText5,
      @NonNull EditText tvEmailOtpVerifyEditText6, @NonNull TextView tvEmailTextview,
      @NonNull ImageView tvLogoMailInbox, @NonNull Button tvOtpResendButton,
      @NonNull Button tvOtpVerifySubmitButton) {
    this.rootView = rootView;
    this.tvEmailInvalidOtp = tvEmailInvalidOtp;
    this.tvEmailOtpVerifyEditText1 = tvEmailOtpVerifyEditText1;
    this.tvEmailOtpVerifyEditText2 = tvEmailOtpVerifyEditText2;
    this.tvEmailOtpVerifyEditText3 = tvEmailOtpVerifyEditText3;
    this.tvEmailOtpVerifyEditText4 = tvEmailOtpVerifyEditText4;
    this.tvEmailOtpVerifyEditText5 = tvEmailOtpVerifyEditText5;
    this.tvEmailOtpVerifyEditText6 = tvEmailOtpVerifyEditText6;
    this.tvEmailTextview = tvEmailTextview;
    this.tvLogoMailInbox = tvLogoMailInbox;
    this.tvOtpResendButton = tvOtpResendButton;
    this.tvOtpVerifySubmitButton = tvOtpVerifySubmitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent, so the root has no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentTvVerifyOtpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvVerifyOtpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it create the root's layout params without
    // attaching; a true attachToParent then adds the root by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tv_verify_otp_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds these ids, but the root must be a RelativeLayout or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentTvVerifyOtpEmailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_email_invalid_otp;
      TextView tvEmailInvalidOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInvalidOtp == null) {
        break missingId;
      }

      // The six code fields are checked in ascending order, so if fields 3 and 5 are both absent,
      // the exception names tv_email_otp_verify_edit_text_3.
      id = R.id.tv_email_otp_verify_edit_text_1;
      EditText tvEmailOtpVerifyEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOtpVerifyEditText1 == null) {
        break missingId;
      }

      id = R.id.tv_email_otp_verify_edit_text_2;
      EditText tvEmailOtpVerifyEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOtpVerifyEditText2 == null) {
        break missingId;
      }

      id = R.id.tv_email_otp_verify_edit_text_3;
      EditText tvEmailOtpVerifyEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOtpVerifyEditText3 == null) {
        break missingId;
      }

      id = R.id.tv_email_otp_verify_edit_text_4;
      EditText tvEmailOtpVerifyEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOtpVerifyEditText4 == null) {
        break missingId;
      }

      id = R.id.tv_email_otp_verify_edit_text_5;
      EditText tvEmailOtpVerifyEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOtpVerifyEditText5 == null) {
        break missingId;
      }

      id = R.id.tv_email_otp_verify_edit_text_6;
      EditText tvEmailOtpVerifyEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailOtpVerifyEditText6 == null) {
        break missingId;
      }

      id = R.id.tv_email_textview;
      TextView tvEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTextview == null) {
        break missingId;
      }

      // The id tv_logo_mail_inbox is also bound by the success layout; the lookup is scoped to
      // this rootView, so the two trees do not interfere.
      id = R.id.tv_logo_mail_inbox;
      ImageView tvLogoMailInbox = ViewBindings.findChildViewById(rootView, id);
      if (tvLogoMailInbox == null) {
        break missingId;
      }

      id = R.id.tv_otp_resend_button;
      Button tvOtpResendButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpResendButton == null) {
        break missingId;
      }

      id = R.id.tv_otp_verify_submit_button;
      Button tvOtpVerifySubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpVerifySubmitButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view.
      return new FragmentTvVerifyOtpEmailBinding((RelativeLayout) rootView, tvEmailInvalidOtp,
          tvEmailOtpVerifyEditText1, tvEmailOtpVerifyEditText2, tvEmailOtpVerifyEditText3,
          tvEmailOtpVerifyEditText4, tvEmailOtpVerifyEditText5, tvEmailOtpVerifyEditText6,
          tvEmailTextview, tvLogoMailInbox, tvOtpResendButton, tvOtpVerifySubmitButton);
    }
    // Turns the failing numeric id into its resource name, for example
    // package:id/tv_otp_resend_button, so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
