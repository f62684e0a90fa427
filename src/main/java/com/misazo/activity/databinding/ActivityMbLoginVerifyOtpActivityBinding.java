/*
 * Holds typed references to the views of the activity_mb_login_verify_otp_activity layout: a
 * RelativeLayout root, six EditTexts, resend and submit controls, a toolbar, and several text and
 * image views. Both inflate methods end in bind. bind looks up each required child by id in a
 * fixed order and passes them all to the private constructor only if every lookup succeeds. A
 * missing view stops the lookup at that id and ends in a NullPointerException naming the resource.
 * Once built, every field is final and keeps pointing at the same view for the life of the
 * binding.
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

public final class ActivityMbLoginVerifyOtpActivityBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose RelativeLayout return type lets callers use it
   * without a cast.
   */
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

  /**
   * Declared as a RelativeLayout, so the view bound to this id is a layout container rather than a
   * Button widget.
   */
  @NonNull
  public final RelativeLayout mbOtpResendButton;

  @NonNull
  public final TextView mbOtpResendTextView;

  @NonNull
  public final TextView mbSendTopTextview;

  /**
   * First of six EditTexts, each bound to its own id from edit_text_1 to edit_text_6. bind checks
   * them in ascending order, so if several are absent the lowest-numbered one is reported.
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

  @NonNull
  public final Toolbar mbToolBar;

  @NonNull
  public final TextView mbUserTextview;

  @NonNull
  public final ImageView mbVerifyOtpImageView;

  @NonNull
  public final TextView mbVerifyOtpTitleTextView;

  @NonNull
  public final ImageView mbWrongingImageView;

  @NonNull
  public final RelativeLayout mbWrongingRelativeLayout;

  @NonNull
  public final TextView mbWrongingTextView;

  private ActivityMbLoginVerifyOtpActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbBgImageView, @NonNull TextView mbCountdownTextView,
      @NonNull TextView mbEnterCodeTextview, @NonNull TextView mbHelpTextView,
      @NonNull RelativeLayout mbOtpResendButton, @NonNull TextView mbOtpResendTextView,
      @NonNull TextView mbSendTopTextview, @NonNull EditText mbSmsOtpVerifyEditText1,
      @NonNull EditText mbSmsOtpVerifyEditText2, @NonNull EditText mbSmsOtpVerifyEditText3,
      @NonNull EditText mbSmsOtpVerifyEditText4, @NonNull EditText mbSmsOtpVerifyEditText5,
      @NonNull EditText mbSmsOtpVerifyEditText6, @NonNull Button mbSubmitButton,
      @NonNull Toolbar mbToolBar, @NonNull TextView mbUserTextview,
      @NonNull ImageView mbVerifyOtpImageView, @NonNull TextView mbVerifyOtpTitleTextView,
      @NonNull ImageView mbWrongingImageView, @NonNull RelativeLayout mbWrongingRelativeLayout,
      @NonNull TextView mbWrongingTextView) {
    this.rootView = rootView;
    this.cellMbBgImageView = cellMbBgImageView;
    this.mbCountdownTextView = mbCountdownTextView;
    this.mbEnterCodeTextview = mbEnterCodeTextview;
    this.mbHelpTextView = mbHelpTextView;
    this.mbOtpResendButton = mbOtpResendButton;
    this.mbOtpResendTextView = mbOtpResendTextView;
    this.mbSendTopTextview = mbSendTopTextview;
    this.mbSmsOtpVerifyEditText1 = mbSmsOtpVerifyEditText1;
    this.mbSmsOtpVerifyEditText2 = mbSmsOtpVerifyEditText2;
    this.mbSmsOtpVerifyEditText3 = mbSmsOtpVerifyEditText3;
    this.mbSmsOtpVerifyEditText4 = mbSmsOtpVerifyEditText4;
    this.mbSmsOtpVerifyEditText5 = mbSmsOtpVerifyEditText5;
    this.mbSmsOtpVerifyEditText6 = mbSmsOtpVerifyEditText6;
    this.mbSubmitButton = mbSubmitButton;
    this.mbToolBar = mbToolBar;
    this.mbUserTextview = mbUserTextview;
    this.mbVerifyOtpImageView = mbVerifyOtpImageView;
    this.mbVerifyOtpTitleTextView = mbVerifyOtpTitleTextView;
    this.mbWrongingImageView = mbWrongingImageView;
    this.mbWrongingRelativeLayout = mbWrongingRelativeLayout;
    this.mbWrongingTextView = mbWrongingTextView;
  }

  /**
   * Satisfies ViewBinding with a narrower RelativeLayout return type. It is the same object that
   * was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With no container, the inflater has nothing to build
   * layout params from, so the root's XML layout attributes are not applied until the caller adds
   * it to a container.
   */
  @NonNull
  public static ActivityMbLoginVerifyOtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbLoginVerifyOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is always false here and is done by hand below, so root is the layout's own root view rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_mb_login_verify_otp_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so bind sees the same subtree either way.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. The root itself must also be a
   * RelativeLayout, because of the cast when the binding is built.
   */
  @NonNull
  public static ActivityMbLoginVerifyOtpActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so after a null result and a break, id still holds
    // the id that failed. Example: if only mb_submit_button is absent, the first thirteen lookups
    // succeed, id is set to R.id.mb_submit_button, its lookup returns null, and control jumps past
    // the block to the throw.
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

      id = R.id.mb_send_top_textview;
      TextView mbSendTopTextview = ViewBindings.findChildViewById(rootView, id);
      if (mbSendTopTextview == null) {
        break missingId;
      }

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

      id = R.id.mb_tool_bar;
      Toolbar mbToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbToolBar == null) {
        break missingId;
      }

      id = R.id.mb_user_textview;
      TextView mbUserTextview = ViewBindings.findChildViewById(rootView, id);
      if (mbUserTextview == null) {
        break missingId;
      }

      id = R.id.mb_verify_otp_image_view;
      ImageView mbVerifyOtpImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbVerifyOtpImageView == null) {
        break missingId;
      }

      id = R.id.mb_verify_otp_title_text_view;
      TextView mbVerifyOtpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbVerifyOtpTitleTextView == null) {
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

      // Reached only when all twenty-one lookups returned views. If the root is not a
      // RelativeLayout, this cast throws ClassCastException instead.
      return new ActivityMbLoginVerifyOtpActivityBinding((RelativeLayout) rootView, cellMbBgImageView,
          mbCountdownTextView, mbEnterCodeTextview, mbHelpTextView, mbOtpResendButton,
          mbOtpResendTextView, mbSendTopTextview, mbSmsOtpVerifyEditText1, mbSmsOtpVerifyEditText2,
          mbSmsOtpVerifyEditText3, mbSmsOtpVerifyEditText4, mbSmsOtpVerifyEditText5,
          mbSmsOtpVerifyEditText6, mbSubmitButton, mbToolBar, mbUserTextview, mbVerifyOtpImageView,
          mbVerifyOtpTitleTextView, mbWrongingImageView, mbWrongingRelativeLayout,
          mbWrongingTextView);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form ending in
    // id/mb_submit_button for the example above, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
