/*
 * Gives typed access to the ten views of the TV sign-up one-time-code screen, whose root is a
 * LinearLayout. Both inflate methods inflate the layout and pass its root to bind; bind alone
 * suits a view tree that already exists. bind resolves each required ID in a fixed order, so every
 * instance has all ten fields set. The first ID it cannot find aborts it with a
 * NullPointerException naming that resource. getRoot returns the root that the caller places on
 * screen.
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

public final class FragmentTvSignUpVerifyOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvCodeEditText;

  @NonNull
  public final TextView tvCountdownTextView;

  /**
   * Held as a RelativeLayout, so only View and ViewGroup methods are available on it; the layout
   * must declare this ID on a RelativeLayout or a subclass of it.
   */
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

  private FragmentTvSignUpVerifyOtpBinding(@NonNull LinearLayout rootView,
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
  public static FragmentTvSignUpVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container for its layout attributes; the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignUpVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to the parent afterwards and only on request.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tv_sign_up_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignUpVerifyOtpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it names exactly the view that came
    // back null. If views are added or reordered, the first missing one in this sequence is still
    // the one reported.
    missingId: {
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

      // IDs such as tv_submit_button and the tv_wronging ones are also looked up by other
      // bindings. Each bind searches only under its own rootView, so those bindings do not pick up
      // views from one another.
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

      // The cast expects the layout's root to be a LinearLayout; any other class throws
      // ClassCastException before an instance exists.
      return new FragmentTvSignUpVerifyOtpBinding((LinearLayout) rootView, tvCodeEditText,
          tvCountdownTextView, tvOtpResendButton, tvOtpResendTextView, tvSubmitButton,
          tvVerifyOtpImageView, tvVerifyOtpTitleTextView, tvWrongingImageView,
          tvWrongingRelativeLayout, tvWrongingTextView);
    }
    // The resource name comes back in package:type/entry form and is appended to the message. For
    // example, a missing countdown view reports a name ending in id/tv_countdown_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
