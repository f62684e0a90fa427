/*
 * Binds the fragment_mb_forget_password layout. It has an input EditText, a Button, and an
 * instruction TextView. It also has two LinearLayouts, one for email and one for SMS, and each
 * holds its own icon ImageView and TextView. The inflate overloads create the tree and pass it to
 * bind, which finds all nine children by id, stops at the first one missing, and otherwise builds
 * an immutable holder around the RelativeLayout root. Callers read the public final fields to
 * reach the views instead of repeating the lookups.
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

public final class FragmentMbForgetPasswordBinding implements ViewBinding {
  /**
   * The root element must be a RelativeLayout, because bind casts the incoming view to that type
   * before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mbForgetInputEditText;

  @NonNull
  public final Button mbForgetPasswordButton;

  /**
   * Typed as LinearLayout, not Button, so any click handling is attached to the container that
   * groups the email icon and text.
   */
  @NonNull
  public final LinearLayout mbForgetPasswordEmailButton;

  @NonNull
  public final ImageView mbForgetPasswordEmailIconImageView;

  @NonNull
  public final TextView mbForgetPasswordEmailTextView;

  @NonNull
  public final TextView mbForgetPasswordInstructionTextView;

  /**
   * The SMS counterpart of the email LinearLayout; it groups the SMS icon and text the same way.
   */
  @NonNull
  public final LinearLayout mbForgetPasswordSmsButton;

  @NonNull
  public final ImageView mbForgetPasswordSmsIconImageView;

  @NonNull
  public final TextView mbForgetPasswordSmsTextView;

  /**
   * Reached only from bind, once all nine lookups have returned non-null views.
   */
  private FragmentMbForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mbForgetInputEditText, @NonNull Button mbForgetPasswordButton,
      @NonNull LinearLayout mbForgetPasswordEmailButton,
      @NonNull ImageView mbForgetPasswordEmailIconImageView,
      @NonNull TextView mbForgetPasswordEmailTextView,
      @NonNull TextView mbForgetPasswordInstructionTextView,
      @NonNull LinearLayout mbForgetPasswordSmsButton,
      @NonNull ImageView mbForgetPasswordSmsIconImageView,
      @NonNull TextView mbForgetPasswordSmsTextView) {
    this.rootView = rootView;
    this.mbForgetInputEditText = mbForgetInputEditText;
    this.mbForgetPasswordButton = mbForgetPasswordButton;
    this.mbForgetPasswordEmailButton = mbForgetPasswordEmailButton;
    this.mbForgetPasswordEmailIconImageView = mbForgetPasswordEmailIconImageView;
    this.mbForgetPasswordEmailTextView = mbForgetPasswordEmailTextView;
    this.mbForgetPasswordInstructionTextView = mbForgetPasswordInstructionTextView;
    this.mbForgetPasswordSmsButton = mbForgetPasswordSmsButton;
    this.mbForgetPasswordSmsIconImageView = mbForgetPasswordSmsIconImageView;
    this.mbForgetPasswordSmsTextView = mbForgetPasswordSmsTextView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is returned unattached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to size the root's LayoutParams; attaching happens
    // in the next step, so the binding is built the same way whether or not the root is attached.
    View root = inflater.inflate(R.layout.fragment_mb_forget_password, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in a fixed order and the first null breaks out of this labeled block, leaving id
    // pointing at that view. For example, if the email button and its icon exist but the email
    // text view does not, the fifth lookup breaks and the error names the email text view. The SMS
    // views after it are not searched.
    missingId: {
      id = R.id.mb_forget_input_edit_text;
      EditText mbForgetInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetInputEditText == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_button;
      Button mbForgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_email_button;
      LinearLayout mbForgetPasswordEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordEmailButton == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_email_icon_image_view;
      ImageView mbForgetPasswordEmailIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordEmailIconImageView == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_email_text_view;
      TextView mbForgetPasswordEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordEmailTextView == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_instruction_text_view;
      TextView mbForgetPasswordInstructionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordInstructionTextView == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_sms_button;
      LinearLayout mbForgetPasswordSmsButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordSmsButton == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_sms_icon_image_view;
      ImageView mbForgetPasswordSmsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordSmsIconImageView == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_sms_text_view;
      TextView mbForgetPasswordSmsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordSmsTextView == null) {
        break missingId;
      }

      // Reaching this return means every lookup succeeded; the cast still throws if the root is
      // not a RelativeLayout.
      return new FragmentMbForgetPasswordBinding((RelativeLayout) rootView, mbForgetInputEditText,
          mbForgetPasswordButton, mbForgetPasswordEmailButton, mbForgetPasswordEmailIconImageView,
          mbForgetPasswordEmailTextView, mbForgetPasswordInstructionTextView,
          mbForgetPasswordSmsButton, mbForgetPasswordSmsIconImageView, mbForgetPasswordSmsTextView);
    }
    // Converts the failing numeric id to its resource name so the NullPointerException message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
