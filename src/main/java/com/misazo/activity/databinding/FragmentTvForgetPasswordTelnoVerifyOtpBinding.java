/*
 * Gives typed access to the LinearLayout root and three required child views of the
 * fragment_tv_forget_password_telno_verify_otp layout. Either inflate overload produces the tree
 * and hands its root to bind. bind checks the code field, the resend button and the submit button
 * in that order. It throws at the first ID it cannot find, and otherwise returns a binding with
 * final references.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvForgetPasswordTelnoVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvForgetPasswordTelnoVerifyOtpCodeEditText;

  /**
   * The resend and submit controls are both Buttons, told apart only by their IDs.
   */
  @NonNull
  public final Button tvForgetPasswordTelnoVerifyOtpResendButton;

  @NonNull
  public final Button tvForgetPasswordTelnoVerifyOtpSubmitButton;

  private FragmentTvForgetPasswordTelnoVerifyOtpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvForgetPasswordTelnoVerifyOtpCodeEditText,
      @NonNull Button tvForgetPasswordTelnoVerifyOtpResendButton,
      @NonNull Button tvForgetPasswordTelnoVerifyOtpSubmitButton) {
    this.rootView = rootView;
    this.tvForgetPasswordTelnoVerifyOtpCodeEditText = tvForgetPasswordTelnoVerifyOtpCodeEditText;
    this.tvForgetPasswordTelnoVerifyOtpResendButton = tvForgetPasswordTelnoVerifyOtpResendButton;
    this.tvForgetPasswordTelnoVerifyOtpSubmitButton = tvForgetPasswordTelnoVerifyOtpSubmitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvForgetPasswordTelnoVerifyOtpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvForgetPasswordTelnoVerifyOtpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is this layout's root. Attaching
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_tv_forget_password_telno_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvForgetPasswordTelnoVerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_forget_password_telno_verify_otp_resend_button is not in the tree, the code
    // field is found and the break happens at the resend check. The submit button is never looked
    // up.
    missingId: {
      id = R.id.tv_forget_password_telno_verify_otp_code_edit_text;
      EditText tvForgetPasswordTelnoVerifyOtpCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordTelnoVerifyOtpCodeEditText == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_telno_verify_otp_resend_button;
      Button tvForgetPasswordTelnoVerifyOtpResendButton = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordTelnoVerifyOtpResendButton == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_telno_verify_otp_submit_button;
      Button tvForgetPasswordTelnoVerifyOtpSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordTelnoVerifyOtpSubmitButton == null) {
        break missingId;
      }

      return new FragmentTvForgetPasswordTelnoVerifyOtpBinding((LinearLayout) rootView,
          tvForgetPasswordTelnoVerifyOtpCodeEditText, tvForgetPasswordTelnoVerifyOtpResendButton,
          tvForgetPasswordTelnoVerifyOtpSubmitButton);
    }
    // id still holds the failed lookup's value here, so the message names that view, not the last
    // one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
