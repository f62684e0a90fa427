/*
 * Binds the views of the fragment_tv_login_verify_otp layout, whose root is a LinearLayout, into
 * one object with a final field per view. Both inflate overloads lead into bind. bind looks up ten
 * child ids in a fixed order and throws at the first one it cannot find, naming it. Only when all
 * ten are present does it call the private constructor, so every public field then holds a
 * non-null view, and getRoot returns the LinearLayout itself.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Instances come only from bind, so holding one means every id below was found under the root.
 */
public final class FragmentTvLoginVerifyOtpBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a LinearLayout instead of the
   * plain View that the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvCodeEditText;

  @NonNull
  public final TextView tvCountdownTextView;

  @NonNull
  public final RelativeLayout tvOtpResendButton;

  @NonNull
  public final TextView tvOtpResendTextView;

  @NonNull
  public final Button tvSubmitButton;

  @NonNull
  public final ImageView tvVerifyOtpImageView;

  @NonNull
  public final TextView tvVerifyOtpTitleTextView;

  @NonNull
  public final ImageView tvWrongingImageView;

  @NonNull
  public final RelativeLayout tvWrongingRelativeLayout;

  @NonNull
  public final TextView tvWrongingTextView;

  /**
   * Stores the views as given without checking them; bind is the only caller and has already
   * rejected nulls.
   */
  private FragmentTvLoginVerifyOtpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvCodeEditText, @NonNull TextView tvCountdownTextView,
      @NonNull RelativeLayout tvOtpResendButton, @NonNull TextView tvOtpResendTextView,
      @NonNull Button tvSubmitButton, @NonNull ImageView tvVerifyOtpImageView,
      @NonNull TextView tvVerifyOtpTitleTextView, @NonNull ImageView tvWrongingImageView,
      @NonNull RelativeLayout tvWrongingRelativeLayout, @NonNull TextView tvWrongingTextView) {
    this.rootView = rootView;
    this.tvCodeEditText = tvCodeEditText;
    this.tvCountdownTextView = tvCountdownTextView;
    this.tvOtpResendButton = tvOtpResendButton;
    this.tvOtpResendTextView = tvOtpResendTextView;
    this.tvSubmitButton = tvSubmitButton;
    this.tvVerifyOtpImageView = tvVerifyOtpImageView;
    this.tvVerifyOtpTitleTextView = tvVerifyOtpTitleTextView;
    this.tvWrongingImageView = tvWrongingImageView;
    this.tvWrongingRelativeLayout = tvWrongingRelativeLayout;
    this.tvWrongingTextView = tvWrongingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvLoginVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params taken from a container; use the
    // three-argument overload when those params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvLoginVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to parent
    // without adding the view. inflate then returns the layout root rather than parent, which is
    // what bind expects; adding is left to the check below.
    View root = inflater.inflate(R.layout.fragment_tv_login_verify_otp, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException instead of returning null when a required view is absent. Throws
   * ClassCastException if rootView is not a LinearLayout or a found view is not of its field's
   * type.
   */
  @NonNull
  public static FragmentTvLoginVerifyOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing.
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
      id = R.id.tv_code_edit_text;
      EditText tvCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeEditText == null) {
        break missingId;
      }

      id = R.id.tv_countdown_text_view;
      TextView tvCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTextView == null) {
        break missingId;
      }

      id = R.id.tv_otp_resend_button;
      RelativeLayout tvOtpResendButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpResendButton == null) {
        break missingId;
      }

      id = R.id.tv_otp_resend_text_view;
      TextView tvOtpResendTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpResendTextView == null) {
        break missingId;
      }

      id = R.id.tv_submit_button;
      Button tvSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitButton == null) {
        break missingId;
      }

      id = R.id.tv_verify_otp_image_view;
      ImageView tvVerifyOtpImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyOtpImageView == null) {
        break missingId;
      }

      id = R.id.tv_verify_otp_title_text_view;
      TextView tvVerifyOtpTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyOtpTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_wronging_image_view;
      ImageView tvWrongingImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongingImageView == null) {
        break missingId;
      }

      id = R.id.tv_wronging_relative_layout;
      RelativeLayout tvWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_wronging_text_view;
      TextView tvWrongingTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongingTextView == null) {
        break missingId;
      }

      return new FragmentTvLoginVerifyOtpBinding((LinearLayout) rootView, tvCodeEditText,
          tvCountdownTextView, tvOtpResendButton, tvOtpResendTextView, tvSubmitButton,
          tvVerifyOtpImageView, tvVerifyOtpTitleTextView, tvWrongingImageView,
          tvWrongingRelativeLayout, tvWrongingTextView);
    }
    // getResourceName yields package:type/entry, so a missing code field gives
    // com.misazo.activity:id/tv_code_edit_text in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
