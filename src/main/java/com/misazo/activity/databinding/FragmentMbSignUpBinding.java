/*
 * Binds the twelve child views of the fragment_mb_sign_up layout, whose root is a RelativeLayout,
 * to public final fields. The layout supplies three edit texts, three buttons, two images and four
 * text views; several of the text views carry Button in their names. inflate builds the tree and
 * calls bind, and bind can also be called on a tree already in hand. bind finds every id in turn
 * and returns a binding only when all twelve are present; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentMbSignUpBinding implements ViewBinding {
  /**
   * Root cast from the view handed to bind; the layout's root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mbConfirmPasswordButton;

  @NonNull
  public final ImageView mbLogoMonomax;

  @NonNull
  public final ImageView mbLogoRegister;

  @NonNull
  public final Button mbPasswordButton;

  /**
   * Typed TextView despite its name, so only TextView members are reachable without a cast. A
   * Button in the layout would still fit here because Button extends TextView.
   */
  @NonNull
  public final TextView mbSignUpAgreeButton;

  @NonNull
  public final Button mbSignUpButton;

  @NonNull
  public final TextView mbSignUpCallcenterButton;

  @NonNull
  public final EditText mbSignUpConfirmPasswordEditText;

  @NonNull
  public final EditText mbSignUpPasswordEditText;

  @NonNull
  public final TextView mbSignUpSwitchToEmailTextView;

  @NonNull
  public final TextView mbSignUpTermButton;

  @NonNull
  public final EditText mbSignUpUsernameEditText;

  /**
   * Takes the root plus twelve views. Because several parameters share a type, a swapped argument
   * in bind would still compile.
   */
  private FragmentMbSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mbConfirmPasswordButton, @NonNull ImageView mbLogoMonomax,
      @NonNull ImageView mbLogoRegister, @NonNull Button mbPasswordButton,
      @NonNull TextView mbSignUpAgreeButton, @NonNull Button mbSignUpButton,
      @NonNull TextView mbSignUpCallcenterButton,
      @NonNull EditText mbSignUpConfirmPasswordEditText,
      @NonNull EditText mbSignUpPasswordEditText, @NonNull TextView mbSignUpSwitchToEmailTextView,
      @NonNull TextView mbSignUpTermButton, @NonNull EditText mbSignUpUsernameEditText) {
    this.rootView = rootView;
    this.mbConfirmPasswordButton = mbConfirmPasswordButton;
    this.mbLogoMonomax = mbLogoMonomax;
    this.mbLogoRegister = mbLogoRegister;
    this.mbPasswordButton = mbPasswordButton;
    this.mbSignUpAgreeButton = mbSignUpAgreeButton;
    this.mbSignUpButton = mbSignUpButton;
    this.mbSignUpCallcenterButton = mbSignUpCallcenterButton;
    this.mbSignUpConfirmPasswordEditText = mbSignUpConfirmPasswordEditText;
    this.mbSignUpPasswordEditText = mbSignUpPasswordEditText;
    this.mbSignUpSwitchToEmailTextView = mbSignUpSwitchToEmailTextView;
    this.mbSignUpTermButton = mbSignUpTermButton;
    this.mbSignUpUsernameEditText = mbSignUpUsernameEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no container is involved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new view itself, which bind
    // needs; attaching follows separately.
    View root = inflater.inflate(R.layout.fragment_mb_sign_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbSignUpBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so the code after the block can report it.
    int id;
    // Any break leaves this block before the constructor runs; only a full pass returns from
    // within it.
    missingId: {
      id = R.id.mb_confirm_password_button;
      Button mbConfirmPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (mbConfirmPasswordButton == null) {
        break missingId;
      }

      // FragmentMbLoginBinding also looks up mb_logo_monomax. The search here is confined to this
      // root's descendants, so the shared name does not matter.
      id = R.id.mb_logo_monomax;
      ImageView mbLogoMonomax = ViewBindings.findChildViewById(rootView, id);
      if (mbLogoMonomax == null) {
        break missingId;
      }

      id = R.id.mb_logo_register;
      ImageView mbLogoRegister = ViewBindings.findChildViewById(rootView, id);
      if (mbLogoRegister == null) {
        break missingId;
      }

      id = R.id.mb_password_button;
      Button mbPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPasswordButton == null) {
        break missingId;
      }

      id = R.id.mb_sign_up_agree_button;
      TextView mbSignUpAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSignUpAgreeButton == null) {
        break missingId;
      }

      id = R.id.mb_sign_up_button;
      Button mbSignUpButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSignUpButton == null) {
        break missingId;
      }

      id = R.id.mb_sign_up_callcenter_button;
      TextView mbSignUpCallcenterButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSignUpCallcenterButton == null) {
        break missingId;
      }

      id = R.id.mb_sign_up_confirm_password_edit_text;
      EditText mbSignUpConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbSignUpConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.mb_sign_up_password_edit_text;
      EditText mbSignUpPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbSignUpPasswordEditText == null) {
        break missingId;
      }

      id = R.id.mb_sign_up_switch_to_email_text_view;
      TextView mbSignUpSwitchToEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbSignUpSwitchToEmailTextView == null) {
        break missingId;
      }

      id = R.id.mb_sign_up_term_button;
      TextView mbSignUpTermButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSignUpTermButton == null) {
        break missingId;
      }

      id = R.id.mb_sign_up_username_edit_text;
      EditText mbSignUpUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbSignUpUsernameEditText == null) {
        break missingId;
      }

      // All twelve locals are non-null here, which is what makes the @NonNull fields hold.
      return new FragmentMbSignUpBinding((RelativeLayout) rootView, mbConfirmPasswordButton,
          mbLogoMonomax, mbLogoRegister, mbPasswordButton, mbSignUpAgreeButton, mbSignUpButton,
          mbSignUpCallcenterButton, mbSignUpConfirmPasswordEditText, mbSignUpPasswordEditText,
          mbSignUpSwitchToEmailTextView, mbSignUpTermButton, mbSignUpUsernameEditText);
    }
    // For example, a layout lacking mb_sign_up_term_button gets past ten lookups and fails on the
    // eleventh, reporting com.misazo.activity:id/mb_sign_up_term_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is named, even when more are missing, so fixing one layout entry
    // can reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
