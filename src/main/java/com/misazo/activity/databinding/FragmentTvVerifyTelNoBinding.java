/*
 * Binds the fragment_tv_verify_tel_no layout, whose LinearLayout root holds an EditText with id
 * tv_verify_telno_code_edit_text and the Buttons tv_verify_telno_resend_otp_button and
 * tv_verify_telno_verify_button. inflate creates the view tree and passes it to bind. bind
 * resolves the three ids in declaration order and either returns a binding holding them or throws
 * a NullPointerException naming the first missing id.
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

public final class FragmentTvVerifyTelNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvVerifyTelnoCodeEditText;

  @NonNull
  public final Button tvVerifyTelnoResendOtpButton;

  @NonNull
  public final Button tvVerifyTelnoVerifyButton;

  /**
   * Private, so instances come only from bind, after all three views have been found.
   */
  private FragmentTvVerifyTelNoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvVerifyTelnoCodeEditText,
      @NonNull Button tvVerifyTelnoResendOtpButton, @NonNull Button tvVerifyTelnoVerifyButton) {
    this.rootView = rootView;
    this.tvVerifyTelnoCodeEditText = tvVerifyTelnoCodeEditText;
    this.tvVerifyTelnoResendOtpButton = tvVerifyTelnoResendOtpButton;
    this.tvVerifyTelnoVerifyButton = tvVerifyTelnoVerifyButton;
  }

  /**
   * Typed as LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvVerifyTelNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvVerifyTelNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only sets the root's layout params; the addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tv_verify_tel_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvVerifyTelNoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Order decides the report: with the edit text and the verify button both absent, the
      // message names tv_verify_telno_code_edit_text.
      id = R.id.tv_verify_telno_code_edit_text;
      EditText tvVerifyTelnoCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTelnoCodeEditText == null) {
        break missingId;
      }

      id = R.id.tv_verify_telno_resend_otp_button;
      Button tvVerifyTelnoResendOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTelnoResendOtpButton == null) {
        break missingId;
      }

      id = R.id.tv_verify_telno_verify_button;
      Button tvVerifyTelnoVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyTelnoVerifyButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentTvVerifyTelNoBinding((LinearLayout) rootView, tvVerifyTelnoCodeEditText,
          tvVerifyTelnoResendOtpButton, tvVerifyTelnoVerifyButton);
    }
    // The message reads like Missing required view with ID:
    // package:id/tv_verify_telno_verify_button, naming the entry rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
