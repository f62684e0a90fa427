/*
 * Holds typed references to the twelve views of one inflated layout whose root is a
 * RelativeLayout: a TextView, six EditText fields, a second TextView, two Buttons, an ImageView
 * and a plain View. Both inflate methods end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up every child by ID in a fixed order and builds the holder only
 * when all twelve are found. Otherwise it throws, naming the first ID it could not find. An
 * instance keeps no state beyond these final references.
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

/**
 * Every public field is final and non-null once an instance exists, because bind never calls the
 * constructor with an absent view.
 */
public final class FragmentMbSignUpEmailOtpVerifyBinding implements ViewBinding {
  /**
   * The root of the hierarchy that the other fields are looked up in. bind casts it to
   * RelativeLayout, so a layout with any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbEmailInvalidOtp;

  /**
   * The six entry fields map one to one, in order, to the IDs ending _1 through _6 in bind. They
   * are separate fields, not an array.
   */
  @NonNull
  public final EditText mbEmailOtpVerifyEditText1;

  @NonNull
  public final EditText mbEmailOtpVerifyEditText2;

  @NonNull
  public final EditText mbEmailOtpVerifyEditText3;

  @NonNull
  public final EditText mbEmailOtpVerifyEditText4;

  @NonNull
  public final EditText mbEmailOtpVerifyEditText5;

  @NonNull
  public final EditText mbEmailOtpVerifyEditText6;

  @NonNull
  public final TextView mbEmailTextview;

  @NonNull
  public final Button mbForgetPasswordOtpResendButton;

  @NonNull
  public final Button mbForgetPasswordOtpVerifySubmitButton;

  @NonNull
  public final ImageView mbLogoMailInbox;

  /**
   * Declared as plain View, so any view class placed under this ID is accepted with no narrowing
   * cast.
   */
  @NonNull
  public final View mbProductDetailEpisodeUpdatedLine;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private FragmentMbSignUpEmailOtpVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbEmailInvalidOtp, @NonNull EditText mbEmailOtpVerifyEditText1,
      @NonNull EditText mbEmailOtpVerifyEditText2, @NonNull EditText mbEmailOtpVerifyEditText3,
      @NonNull EditText mbEmailOtpVerifyEditText4, @NonNull EditText mbEmailOtpVerifyEditText5,
      @NonNull EditText mbEmailOtpVerifyEditText6, @NonNull TextView mbEmailTextview,
      @NonNull Button mbForgetPasswordOtpResendButton,
      @NonNull Button mbForgetPasswordOtpVerifySubmitButton, @NonNull ImageView mbLogoMailInbox,
      @NonNull View mbProductDetailEpisodeUpdatedLine) {
    this.rootView = rootView;
    this.mbEmailInvalidOtp = mbEmailInvalidOtp;
    this.mbEmailOtpVerifyEditText1 = mbEmailOtpVerifyEditText1;
    this.mbEmailOtpVerifyEditText2 = mbEmailOtpVerifyEditText2;
    this.mbEmailOtpVerifyEditText3 = mbEmailOtpVerifyEditText3;
    this.mbEmailOtpVerifyEditText4 = mbEmailOtpVerifyEditText4;
    this.mbEmailOtpVerifyEditText5 = mbEmailOtpVerifyEditText5;
    this.mbEmailOtpVerifyEditText6 = mbEmailOtpVerifyEditText6;
    this.mbEmailTextview = mbEmailTextview;
    this.mbForgetPasswordOtpResendButton = mbForgetPasswordOtpResendButton;
    this.mbForgetPasswordOtpVerifySubmitButton = mbForgetPasswordOtpVerifySubmitButton;
    this.mbLogoMailInbox = mbLogoMailInbox;
    this.mbProductDetailEpisodeUpdatedLine = mbProductDetailEpisodeUpdatedLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not resolved against any container
   * and nothing gets attached.
   */
  @NonNull
  public static FragmentMbSignUpEmailOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbSignUpEmailOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent. That root is what bind needs. The parent, when present, still supplies the
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_mb_sign_up_email_otp_verify, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbSignUpEmailOtpVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step stores the ID in id before its lookup. On a break, id therefore still holds the ID
    // that failed. If several views are absent, only the first one in this order is reported.
    missingId: {
      id = R.id.mb_email_invalid_otp;
      // findChildViewById returns a generic type, so if this ID resolves to a view that is not a
      // TextView, the assignment throws ClassCastException rather than breaking out.
      TextView mbEmailInvalidOtp = ViewBindings.findChildViewById(rootView, id);
      if (mbEmailInvalidOtp == null) {
        break missingId;
      }

      id = R.id.mb_email_otp_verify_edit_text_1;
      EditText mbEmailOtpVerifyEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (mbEmailOtpVerifyEditText1 == null) {
        break missingId;
      }

      id = R.id.mb_email_otp_verify_edit_text_2;
      EditText mbEmailOtpVerifyEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (mbEmailOtpVerifyEditText2 == null) {
        break missingId;
      }

      id = R.id.mb_email_otp_verify_edit_text_3;
      EditText mbEmailOtpVerifyEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (mbEmailOtpVerifyEditText3 == null) {
        break missingId;
      }

      id = R.id.mb_email_otp_verify_edit_text_4;
      EditText mbEmailOtpVerifyEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (mbEmailOtpVerifyEditText4 == null) {
        break missingId;
      }

      id = R.id.mb_email_otp_verify_edit_text_5;
      EditText mbEmailOtpVerifyEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (mbEmailOtpVerifyEditText5 == null) {
        break missingId;
      }

      id = R.id.mb_email_otp_verify_edit_text_6;
      EditText mbEmailOtpVerifyEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (mbEmailOtpVerifyEditText6 == null) {
        break missingId;
      }

      id = R.id.mb_email_textview;
      TextView mbEmailTextview = ViewBindings.findChildViewById(rootView, id);
      if (mbEmailTextview == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_otp_resend_button;
      Button mbForgetPasswordOtpResendButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordOtpResendButton == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_otp_verify_submit_button;
      Button mbForgetPasswordOtpVerifySubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordOtpVerifySubmitButton == null) {
        break missingId;
      }

      id = R.id.mb_logo_mail_inbox;
      ImageView mbLogoMailInbox = ViewBindings.findChildViewById(rootView, id);
      if (mbLogoMailInbox == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_episode_updated_line;
      View mbProductDetailEpisodeUpdatedLine = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailEpisodeUpdatedLine == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all twelve lookups succeed. A root of the wrong
      // type that also lacks a child therefore reports the absent ID first.
      return new FragmentMbSignUpEmailOtpVerifyBinding((RelativeLayout) rootView, mbEmailInvalidOtp,
          mbEmailOtpVerifyEditText1, mbEmailOtpVerifyEditText2, mbEmailOtpVerifyEditText3,
          mbEmailOtpVerifyEditText4, mbEmailOtpVerifyEditText5, mbEmailOtpVerifyEditText6,
          mbEmailTextview, mbForgetPasswordOtpResendButton, mbForgetPasswordOtpVerifySubmitButton,
          mbLogoMailInbox, mbProductDetailEpisodeUpdatedLine);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, for example
    // com.misazo.activity:id/mb_email_textview, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
