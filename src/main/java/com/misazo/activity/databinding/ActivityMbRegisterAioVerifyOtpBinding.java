/*
 * Binds the OTP-verification layout activity_mb_register_aio_verify_otp, holding its root
 * RelativeLayout and twenty-one required child views as public final fields. Among the children
 * are six single EditTexts for the code digits, a countdown TextView, a resend control built from
 * a RelativeLayout and a TextView, a submit button and the mbWronging* group. inflate builds the
 * view tree and forwards its root to bind. bind resolves the ids one by one and only constructs
 * the binding when all of them are found; otherwise it throws naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbRegisterAioVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellMbBgImageView;

  @NonNull
  public final TextView mbCountdownTextView;

  @NonNull
  public final TextView mbEnterCodeTextview;

  @NonNull
  public final TextView mbHelpTextView;

  @NonNull
  public final RelativeLayout mbOtpResendButton;

  @NonNull
  public final TextView mbOtpResendTextView;

  @NonNull
  public final Toolbar mbRegisterToolBar;

  @NonNull
  public final ImageView mbRegisterVerifyOtpImageView;

  @NonNull
  public final TextView mbRegisterVerifyOtpTitleTextView;

  @NonNull
  public final TextView mbSendTopTextview;

  /**
   * Six separate EditTexts, numbered 1 to 6, each looked up under its own id. Code that reads the
   * full OTP has to combine them in that numbered order, since the binding keeps no array or list
   * of them.
   */
  @NonNull
  public final EditText mbSmsOtpVerifyEditText1;

  @NonNull
  public final EditText mbSmsOtpVerifyEditText2;

  @NonNull
  public final EditText mbSmsOtpVerifyEditText3;

  @NonNull
  public final EditText mbSmsOtpVerifyEditText4;

  @NonNull
  public final EditText mbSmsOtpVerifyEditText5;

  @NonNull
  public final EditText mbSmsOtpVerifyEditText6;

  @NonNull
  public final Button mbSubmitButton;

  /**
   * mbUserTextview here and mbUsernameTextview in the create-password binding are different fields
   * with different ids, so they are not interchangeable.
   */
  @NonNull
  public final TextView mbUserTextview;

  @NonNull
  public final ImageView mbWrongingImageView;

  @NonNull
  public final RelativeLayout mbWrongingRelativeLayout;

  @NonNull
  public final TextView mbWrongingTextView;

  /**
   * Private, with twenty-two parameters in the same order as the fields. bind is the only caller
   * and passes the views in the order it found them.
   */
  private ActivityMbRegisterAioVerifyOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbBgImageView, @NonNull TextView mbCountdownTextView,
      @NonNull TextView mbEnterCodeTextview, @NonNull TextView mbHelpTextView,
      @NonNull RelativeLayout mbOtpResendButton, @NonNull TextView mbOtpResendTextView,
      @NonNull Toolbar mbRegisterToolBar, @NonNull ImageView mbRegisterVerifyOtpImageView,
      @NonNull TextView mbRegisterVerifyOtpTitleTextView, @NonNull TextView mbSendTopTextview,
      @NonNull EditText mbSmsOtpVerifyEditText1, @NonNull EditText mbSmsOtpVerifyEditText2,
      @NonNull EditText mbSmsOtpVerifyEditText3, @NonNull EditText mbSmsOtpVerifyEditText4,
      @NonNull EditText mbSmsOtpVerifyEditText5, @NonNull EditText mbSmsOtpVerifyEditText6,
      @NonNull Button mbSubmitButton, @NonNull TextView mbUserTextview,
      @NonNull ImageView mbWrongingImageView, @NonNull RelativeLayout mbWrongingRelativeLayout,
      @NonNull TextView mbWrongingTextView) {
    this.rootView = rootView;
    this.cellMbBgImageView = cellMbBgImageView;
    this.mbCountdownTextView = mbCountdownTextView;
    this.mbEnterCodeTextview = mbEnterCodeTextview;
    this.mbHelpTextView = mbHelpTextView;
    this.mbOtpResendButton = mbOtpResendButton;
    this.mbOtpResendTextView = mbOtpResendTextView;
    this.mbRegisterToolBar = mbRegisterToolBar;
    this.mbRegisterVerifyOtpImageView = mbRegisterVerifyOtpImageView;
    this.mbRegisterVerifyOtpTitleTextView = mbRegisterVerifyOtpTitleTextView;
    this.mbSendTopTextview = mbSendTopTextview;
    this.mbSmsOtpVerifyEditText1 = mbSmsOtpVerifyEditText1;
    this.mbSmsOtpVerifyEditText2 = mbSmsOtpVerifyEditText2;
    this.mbSmsOtpVerifyEditText3 = mbSmsOtpVerifyEditText3;
    this.mbSmsOtpVerifyEditText4 = mbSmsOtpVerifyEditText4;
    this.mbSmsOtpVerifyEditText5 = mbSmsOtpVerifyEditText5;
    this.mbSmsOtpVerifyEditText6 = mbSmsOtpVerifyEditText6;
    this.mbSubmitButton = mbSubmitButton;
    this.mbUserTextview = mbUserTextview;
    this.mbWrongingImageView = mbWrongingImageView;
    this.mbWrongingRelativeLayout = mbWrongingRelativeLayout;
    this.mbWrongingTextView = mbWrongingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbRegisterAioVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes get no parent to produce layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbRegisterAioVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root; with true, LayoutInflater
    // would return the parent instead. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_mb_register_aio_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbRegisterAioVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each null result breaks straight to the exception code below. Lookups after
    // the failed one are never made, so one run reports at most one missing view.
    missingId: {
      id = R.id.cell_mb_bg_image_view;
      ImageView cellMbBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBgImageView == null) {
        break missingId;
      }

      id = R.id.mb_countdown_text_view;
      TextView mbCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbCountdownTextView == null) {
        break missingId;
      }

      id = R.id.mb_enter_code_textview;
      TextView mbEnterCodeTextview = ViewBindings.findChildViewById(rootView, id);
      if (mbEnterCodeTextview == null) {
        break missingId;
      }

      id = R.id.mb_help_text_view;
      TextView mbHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_otp_resend_button;
      RelativeLayout mbOtpResendButton = ViewBindings.findChildViewById(rootView, id);
      if (mbOtpResendButton == null) {
        break missingId;
      }

      id = R.id.mb_otp_resend_text_view;
      TextView mbOtpResendTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbOtpResendTextView == null) {
        break missingId;
      }

      id = R.id.mb_register_tool_bar;
      Toolbar mbRegisterToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterToolBar == null) {
        break missingId;
      }

      id = R.id.mb_register_verify_otp_image_view;
      ImageView mbRegisterVerifyOtpImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterVerifyOtpImageView == null) {
        break missingId;
      }

      id = R.id.mb_register_verify_otp_title_text_view;
      TextView mbRegisterVerifyOtpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterVerifyOtpTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_send_top_textview;
      TextView mbSendTopTextview = ViewBindings.findChildViewById(rootView, id);
      if (mbSendTopTextview == null) {
        break missingId;
      }

      // The six OTP fields are checked in numeric order. If, say, fields 3 and 5 are both missing,
      // the exception names only mb_sms_otp_verify_edit_text_3.
      id = R.id.mb_sms_otp_verify_edit_text_1;
      EditText mbSmsOtpVerifyEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (mbSmsOtpVerifyEditText1 == null) {
        break missingId;
      }

      id = R.id.mb_sms_otp_verify_edit_text_2;
      EditText mbSmsOtpVerifyEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (mbSmsOtpVerifyEditText2 == null) {
        break missingId;
      }

      id = R.id.mb_sms_otp_verify_edit_text_3;
      EditText mbSmsOtpVerifyEditText3 = ViewBindings.findChildViewById(rootView, id);
      if (mbSmsOtpVerifyEditText3 == null) {
        break missingId;
      }

      id = R.id.mb_sms_otp_verify_edit_text_4;
      EditText mbSmsOtpVerifyEditText4 = ViewBindings.findChildViewById(rootView, id);
      if (mbSmsOtpVerifyEditText4 == null) {
        break missingId;
      }

      id = R.id.mb_sms_otp_verify_edit_text_5;
      EditText mbSmsOtpVerifyEditText5 = ViewBindings.findChildViewById(rootView, id);
      if (mbSmsOtpVerifyEditText5 == null) {
        break missingId;
      }

      id = R.id.mb_sms_otp_verify_edit_text_6;
      EditText mbSmsOtpVerifyEditText6 = ViewBindings.findChildViewById(rootView, id);
      if (mbSmsOtpVerifyEditText6 == null) {
        break missingId;
      }

      id = R.id.mb_submit_button;
      Button mbSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSubmitButton == null) {
        break missingId;
      }

      id = R.id.mb_user_textview;
      TextView mbUserTextview = ViewBindings.findChildViewById(rootView, id);
      if (mbUserTextview == null) {
        break missingId;
      }

      id = R.id.mb_wronging_image_view;
      ImageView mbWrongingImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingImageView == null) {
        break missingId;
      }

      id = R.id.mb_wronging_relative_layout;
      RelativeLayout mbWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mb_wronging_text_view;
      TextView mbWrongingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingTextView == null) {
        break missingId;
      }

      // Reached only if all twenty-one lookups returned a view. The cast of rootView is the last
      // thing that can fail here.
      return new ActivityMbRegisterAioVerifyOtpBinding((RelativeLayout) rootView,
          cellMbBgImageView, mbCountdownTextView, mbEnterCodeTextview, mbHelpTextView,
          mbOtpResendButton, mbOtpResendTextView, mbRegisterToolBar, mbRegisterVerifyOtpImageView,
          mbRegisterVerifyOtpTitleTextView, mbSendTopTextview, mbSmsOtpVerifyEditText1,
          mbSmsOtpVerifyEditText2, mbSmsOtpVerifyEditText3, mbSmsOtpVerifyEditText4,
          mbSmsOtpVerifyEditText5, mbSmsOtpVerifyEditText6, mbSubmitButton, mbUserTextview,
          mbWrongingImageView, mbWrongingRelativeLayout, mbWrongingTextView);
    }
    // Turns the int id into its full name, for example
    // com.misazo.activity:id/mb_countdown_text_view, so the message shows which view is missing
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
