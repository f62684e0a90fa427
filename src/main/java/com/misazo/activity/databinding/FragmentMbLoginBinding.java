/*
 * Holds typed references to the views of the fragment_mb_login layout, so callers reach them
 * through final fields instead of repeated lookups. Callers can use either inflate overload, which
 * builds the view tree from the layout and hands it to bind, or they can call bind directly on a
 * tree they already have. bind looks up each of the thirteen child views by id. Only when every
 * one is found does it pass them, with the root, to the private constructor; the first missing id
 * ends in a NullPointerException that names it.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.facebook.login.widget.LoginButton;

public final class FragmentMbLoginBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to FrameLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mbHelpTextView;

  @NonNull
  public final Button mbLoginButton;

  /**
   * Typed as the LoginButton widget class, so the view with this id in the layout must be that
   * class or a subclass. A mismatch fails with a ClassCastException at the lookup in bind.
   */
  @NonNull
  public final LoginButton mbLoginFacebookButton;

  @NonNull
  public final TextView mbLoginForgetPasswordTextView;

  @NonNull
  public final TextView mbLoginOtpTextView;

  @NonNull
  public final EditText mbLoginPasswordEditText;

  @NonNull
  public final TextView mbLoginPasswordTextView;

  @NonNull
  public final EditText mbLoginUsernameEditText;

  @NonNull
  public final ImageButton mbLoginViewPasswordImageButton;

  @NonNull
  public final ImageView mbLoginWrongingImageView;

  @NonNull
  public final RelativeLayout mbLoginWrongingRelativeLayout;

  @NonNull
  public final TextView mbLoginWrongingTextView;

  @NonNull
  public final ImageView mbLogoMonomax;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMbLoginBinding(@NonNull FrameLayout rootView, @NonNull TextView mbHelpTextView,
      @NonNull Button mbLoginButton, @NonNull LoginButton mbLoginFacebookButton,
      @NonNull TextView mbLoginForgetPasswordTextView, @NonNull TextView mbLoginOtpTextView,
      @NonNull EditText mbLoginPasswordEditText, @NonNull TextView mbLoginPasswordTextView,
      @NonNull EditText mbLoginUsernameEditText, @NonNull ImageButton mbLoginViewPasswordImageButton,
      @NonNull ImageView mbLoginWrongingImageView,
      @NonNull RelativeLayout mbLoginWrongingRelativeLayout,
      @NonNull TextView mbLoginWrongingTextView, @NonNull ImageView mbLogoMonomax) {
    this.rootView = rootView;
    this.mbHelpTextView = mbHelpTextView;
    this.mbLoginButton = mbLoginButton;
    this.mbLoginFacebookButton = mbLoginFacebookButton;
    this.mbLoginForgetPasswordTextView = mbLoginForgetPasswordTextView;
    this.mbLoginOtpTextView = mbLoginOtpTextView;
    this.mbLoginPasswordEditText = mbLoginPasswordEditText;
    this.mbLoginPasswordTextView = mbLoginPasswordTextView;
    this.mbLoginUsernameEditText = mbLoginUsernameEditText;
    this.mbLoginViewPasswordImageButton = mbLoginViewPasswordImageButton;
    this.mbLoginWrongingImageView = mbLoginWrongingImageView;
    this.mbLoginWrongingRelativeLayout = mbLoginWrongingRelativeLayout;
    this.mbLoginWrongingTextView = mbLoginWrongingTextView;
    this.mbLogoMonomax = mbLogoMonomax;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below. With false, inflate returns the new root
    // itself rather than parent, which is what bind needs, while a given parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_mb_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must then be non-null, or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbLoginBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below and skips the
    // constructor; a full pass returns from inside it.
    missingId: {
      id = R.id.mb_help_text_view;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id.
      TextView mbHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_login_button;
      Button mbLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginButton == null) {
        break missingId;
      }

      id = R.id.mb_login_facebook_button;
      LoginButton mbLoginFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginFacebookButton == null) {
        break missingId;
      }

      id = R.id.mb_login_forget_password_text_view;
      TextView mbLoginForgetPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginForgetPasswordTextView == null) {
        break missingId;
      }

      id = R.id.mb_login_otp_text_view;
      TextView mbLoginOtpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginOtpTextView == null) {
        break missingId;
      }

      id = R.id.mb_login_password_edit_text;
      EditText mbLoginPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginPasswordEditText == null) {
        break missingId;
      }

      id = R.id.mb_login_password_text_view;
      TextView mbLoginPasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginPasswordTextView == null) {
        break missingId;
      }

      id = R.id.mb_login_username_edit_text;
      EditText mbLoginUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginUsernameEditText == null) {
        break missingId;
      }

      id = R.id.mb_login_view_password_image_button;
      ImageButton mbLoginViewPasswordImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginViewPasswordImageButton == null) {
        break missingId;
      }

      id = R.id.mb_login_wronging_image_view;
      ImageView mbLoginWrongingImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginWrongingImageView == null) {
        break missingId;
      }

      id = R.id.mb_login_wronging_relative_layout;
      RelativeLayout mbLoginWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginWrongingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mb_login_wronging_text_view;
      TextView mbLoginWrongingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginWrongingTextView == null) {
        break missingId;
      }

      id = R.id.mb_logo_monomax;
      ImageView mbLogoMonomax = ViewBindings.findChildViewById(rootView, id);
      if (mbLogoMonomax == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed, so every @NonNull field receives a real
      // view.
      return new FragmentMbLoginBinding((FrameLayout) rootView, mbHelpTextView, mbLoginButton,
          mbLoginFacebookButton, mbLoginForgetPasswordTextView, mbLoginOtpTextView,
          mbLoginPasswordEditText, mbLoginPasswordTextView, mbLoginUsernameEditText,
          mbLoginViewPasswordImageButton, mbLoginWrongingImageView, mbLoginWrongingRelativeLayout,
          mbLoginWrongingTextView, mbLogoMonomax);
    }
    // The local missingId is separate from the block label of the same name. getResourceName turns
    // the int id into its full name; for example, a missing login button is reported as
    // com.misazo.activity:id/mb_login_button. Lookups run in field order, so when several views
    // are absent only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
