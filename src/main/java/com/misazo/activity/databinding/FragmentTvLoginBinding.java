/*
 * Binds the fragment_tv_login layout, whose root is a LinearLayout, to eleven typed child
 * references: three Buttons, two EditText fields, three TextViews, an ImageButton, an ImageView
 * and a RelativeLayout. Both inflate overloads lead into bind, which checks each id in a fixed
 * order and only then calls the private constructor, so a returned binding has every field set. A
 * layout that lacks any of these ids yields a NullPointerException naming that id. A root that is
 * not a LinearLayout fails the cast in bind.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvLoginBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout roots of the other bindings in this package, this root is a
   * LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvForgetPasswordButton;

  @NonNull
  public final Button tvLoginButton;

  @NonNull
  public final EditText tvLoginEmailEditText;

  @NonNull
  public final TextView tvLoginOtpTextView;

  @NonNull
  public final EditText tvLoginPasswordEditText;

  @NonNull
  public final TextView tvLoginPasswordTextView;

  @NonNull
  public final Button tvTermOfServiceButton;

  @NonNull
  public final ImageButton tvViewPasswordImageButton;

  @NonNull
  public final ImageView tvWrongingImageView;

  /**
   * Held as a plain RelativeLayout reference; bind finds it by id below the root just like the
   * leaf views, at whatever depth it sits.
   */
  @NonNull
  public final RelativeLayout tvWrongingRelativeLayout;

  @NonNull
  public final TextView tvWrongingTextView;

  /**
   * The parameter order must match the call at the end of bind. Several parameters share a type
   * (two EditText, three Button, three TextView), so a swap would still compile and put the wrong
   * view in a field.
   */
  private FragmentTvLoginBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvForgetPasswordButton, @NonNull Button tvLoginButton,
      @NonNull EditText tvLoginEmailEditText, @NonNull TextView tvLoginOtpTextView,
      @NonNull EditText tvLoginPasswordEditText, @NonNull TextView tvLoginPasswordTextView,
      @NonNull Button tvTermOfServiceButton, @NonNull ImageButton tvViewPasswordImageButton,
      @NonNull ImageView tvWrongingImageView, @NonNull RelativeLayout tvWrongingRelativeLayout,
      @NonNull TextView tvWrongingTextView) {
    this.rootView = rootView;
    this.tvForgetPasswordButton = tvForgetPasswordButton;
    this.tvLoginButton = tvLoginButton;
    this.tvLoginEmailEditText = tvLoginEmailEditText;
    this.tvLoginOtpTextView = tvLoginOtpTextView;
    this.tvLoginPasswordEditText = tvLoginPasswordEditText;
    this.tvLoginPasswordTextView = tvLoginPasswordTextView;
    this.tvTermOfServiceButton = tvTermOfServiceButton;
    this.tvViewPasswordImageButton = tvViewPasswordImageButton;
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
  public static FragmentTvLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a free-standing tree with no parent; the caller has to attach getRoot() itself if the
    // view is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false in this call, so the returned view is the LinearLayout root.
    // When attachToParent is set, the root is added to parent by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_tv_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvLoginBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Checked in field order. If tv_login_button and tv_wronging_text_view were both missing, id
    // would hold tv_login_button at the break, because the search stops at the first absent view.
    missingId: {
      id = R.id.tv_forget_password_button;
      Button tvForgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.tv_login_button;
      Button tvLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginButton == null) {
        break missingId;
      }

      id = R.id.tv_login_email_edit_text;
      EditText tvLoginEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginEmailEditText == null) {
        break missingId;
      }

      id = R.id.tv_login_otp_text_view;
      TextView tvLoginOtpTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOtpTextView == null) {
        break missingId;
      }

      id = R.id.tv_login_password_edit_text;
      EditText tvLoginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.tv_login_password_text_view;
      TextView tvLoginPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginPasswordTextView == null) {
        break missingId;
      }

      id = R.id.tv_term_of_service_button;
      Button tvTermOfServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfServiceButton == null) {
        break missingId;
      }

      id = R.id.tv_view_password_image_button;
      ImageButton tvViewPasswordImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPasswordImageButton == null) {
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

      // Reached only with all eleven views found; the cast here is the point where a root that is
      // not a LinearLayout is rejected.
      return new FragmentTvLoginBinding((LinearLayout) rootView, tvForgetPasswordButton,
          tvLoginButton, tvLoginEmailEditText, tvLoginOtpTextView, tvLoginPasswordEditText,
          tvLoginPasswordTextView, tvTermOfServiceButton, tvViewPasswordImageButton,
          tvWrongingImageView, tvWrongingRelativeLayout, tvWrongingTextView);
    }
    // getResourceName gives the package-qualified name, for example
    // com.misazo.activity:id/tv_login_button, which becomes the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
