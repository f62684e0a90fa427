/*
 * Gives typed access to the root and ten required child views of the
 * fragment_tv_forget_password2_step2 layout. Both inflate overloads build the view tree and hand
 * its root to bind. bind can also be called on a tree inflated elsewhere. It looks the children up
 * by ID in a fixed order and throws at the first one that is absent. Otherwise it passes all
 * eleven views to the private constructor, whose final fields callers then read directly.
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

public final class FragmentTvForgetPassword2Step2Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given root to RelativeLayout, so the
   * layout's outermost element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountdownTextView;

  @NonNull
  public final EditText tvForgetPassword22CodeEditText;

  @NonNull
  public final Button tvForgetPassword22SubmitButton;

  @NonNull
  public final TextView tvForgetPassword22TitleTextView;

  @NonNull
  public final ImageView tvForgetPasswordImageView;

  /**
   * Declared as a RelativeLayout, not a Button. Whatever widget carries tv_otp_resend_button in
   * the layout must be a RelativeLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout tvOtpResendButton;

  @NonNull
  public final TextView tvOtpResendTextView;

  @NonNull
  public final ImageView tvWrongingImageView;

  @NonNull
  public final RelativeLayout tvWrongingRelativeLayout;

  @NonNull
  public final TextView tvWrongingTextView;

  private FragmentTvForgetPassword2Step2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountdownTextView, @NonNull EditText tvForgetPassword22CodeEditText,
      @NonNull Button tvForgetPassword22SubmitButton,
      @NonNull TextView tvForgetPassword22TitleTextView,
      @NonNull ImageView tvForgetPasswordImageView, @NonNull RelativeLayout tvOtpResendButton,
      @NonNull TextView tvOtpResendTextView, @NonNull ImageView tvWrongingImageView,
      @NonNull RelativeLayout tvWrongingRelativeLayout, @NonNull TextView tvWrongingTextView) {
    // Only bind reaches this constructor, and only after every lookup returned a non-null view,
    // which is what makes the @NonNull fields hold.
    this.rootView = rootView;
    this.tvCountdownTextView = tvCountdownTextView;
    this.tvForgetPassword22CodeEditText = tvForgetPassword22CodeEditText;
    this.tvForgetPassword22SubmitButton = tvForgetPassword22SubmitButton;
    this.tvForgetPassword22TitleTextView = tvForgetPassword22TitleTextView;
    this.tvForgetPasswordImageView = tvForgetPasswordImageView;
    this.tvOtpResendButton = tvOtpResendButton;
    this.tvOtpResendTextView = tvOtpResendTextView;
    this.tvWrongingImageView = tvWrongingImageView;
    this.tvWrongingRelativeLayout = tvWrongingRelativeLayout;
    this.tvWrongingTextView = tvWrongingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvForgetPassword2Step2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no parent-derived layout parameters, and
    // the caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvForgetPassword2Step2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the inflater returns the layout's own
    // root rather than the parent, which is what bind needs. parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_tv_forget_password2_step2, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvForgetPassword2Step2Binding bind(@NonNull View rootView) {
    int id;
    // Every break missingId skips the return and lands on the error path with id still holding the
    // failed lookup. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.tv_countdown_text_view;
      TextView tvCountdownTextView = ViewBindings.findChildViewById(rootView, id);
      // Example: if tv_countdown_text_view is not in the tree, control breaks here and the nine
      // later lookups never run.
      if (tvCountdownTextView == null) {
        break missingId;
      }

      id = R.id.tv_forget_password2_2_code_edit_text;
      EditText tvForgetPassword22CodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword22CodeEditText == null) {
        break missingId;
      }

      id = R.id.tv_forget_password2_2_submit_button;
      Button tvForgetPassword22SubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword22SubmitButton == null) {
        break missingId;
      }

      id = R.id.tv_forget_password2_2_title_text_view;
      TextView tvForgetPassword22TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword22TitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_image_view;
      ImageView tvForgetPasswordImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordImageView == null) {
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

      return new FragmentTvForgetPassword2Step2Binding((RelativeLayout) rootView, tvCountdownTextView,
          tvForgetPassword22CodeEditText, tvForgetPassword22SubmitButton,
          tvForgetPassword22TitleTextView, tvForgetPasswordImageView, tvOtpResendButton,
          tvOtpResendTextView, tvWrongingImageView, tvWrongingRelativeLayout, tvWrongingTextView);
    }
    // getResourceName gives the package-qualified name, for instance
    // com.misazo.activity:id/tv_countdown_text_view, so the message names the exact view absent
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
