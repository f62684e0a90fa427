/*
 * Binds the fragment_mb_forget_password_otp_verify layout: an EditText for input, a LinearLayout
 * serving as the resend control and a submit Button, under a RelativeLayout root. inflate creates
 * the view tree and defers to bind. bind resolves the three children in order and fails with the
 * id of the first absent one, or returns a binding whose final fields point at them.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentMbForgetPasswordOtpVerifyBinding implements ViewBinding {
  /**
   * bind fills this by casting to RelativeLayout, so the layout's root element must be of that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mbForgetOtpVerifyInputEditText;

  /**
   * A LinearLayout, not a Button, so click handling for resending goes on this container.
   */
  @NonNull
  public final LinearLayout mbForgetPasswordOtpResendButton;

  @NonNull
  public final Button mbForgetPasswordOtpVerifySubmitButton;

  /**
   * Private and called only from bind once all three views are known to be present.
   */
  private FragmentMbForgetPasswordOtpVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mbForgetOtpVerifyInputEditText,
      @NonNull LinearLayout mbForgetPasswordOtpResendButton,
      @NonNull Button mbForgetPasswordOtpVerifySubmitButton) {
    this.rootView = rootView;
    this.mbForgetOtpVerifyInputEditText = mbForgetOtpVerifyInputEditText;
    this.mbForgetPasswordOtpResendButton = mbForgetPasswordOtpResendButton;
    this.mbForgetPasswordOtpVerifySubmitButton = mbForgetPasswordOtpVerifySubmitButton;
  }

  /**
   * Returns the concrete RelativeLayout rather than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbForgetPasswordOtpVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbForgetPasswordOtpVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs the root's LayoutParams here; attaching is done explicitly
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mb_forget_password_otp_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbForgetPasswordOtpVerifyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The block either returns the binding or breaks with id naming the missing view. For example,
    // if only the submit button is missing, the first two lookups succeed and the error names the
    // submit button's id.
    missingId: {
      id = R.id.mb_forget_otp_verify_input_edit_text;
      EditText mbForgetOtpVerifyInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetOtpVerifyInputEditText == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_otp_resend_button;
      LinearLayout mbForgetPasswordOtpResendButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordOtpResendButton == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_otp_verify_submit_button;
      Button mbForgetPasswordOtpVerifySubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordOtpVerifySubmitButton == null) {
        break missingId;
      }

      return new FragmentMbForgetPasswordOtpVerifyBinding((RelativeLayout) rootView,
          mbForgetOtpVerifyInputEditText, mbForgetPasswordOtpResendButton,
          mbForgetPasswordOtpVerifySubmitButton);
    }
    // Runs only after a break, turning the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
