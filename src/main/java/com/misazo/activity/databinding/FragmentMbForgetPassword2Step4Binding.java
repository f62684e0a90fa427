/*
 * Gives a fragment typed access to the views of the fragment_mb_forget_password2_step4 layout: two
 * password EditTexts, two ImageButtons, a submit Button, a help TextView and an error group of a
 * RelativeLayout, ImageView and TextView. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and throws on the first one absent; otherwise it hands all nine
 * children and the root to the private constructor. Every field is final and set once, so a
 * binding object always describes the one view tree it was built from.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentMbForgetPassword2Step4Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to RelativeLayout to fill this,
   * so the layout's root element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbForgetHelpTextView;

  @NonNull
  public final EditText mbForgetPassword24PasswordConfirmEditText;

  @NonNull
  public final EditText mbForgetPassword24PasswordNewEditText;

  @NonNull
  public final Button mbForgetPassword24SubmitButton;

  @NonNull
  public final ImageView mbForgetWrongingImageView;

  @NonNull
  public final RelativeLayout mbForgetWrongingRelativeLayout;

  @NonNull
  public final TextView mbForgetWrongingTextView;

  @NonNull
  public final ImageButton mbLoginViewPassword2ImageButton;

  @NonNull
  public final ImageButton mbLoginViewPasswordImageButton;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which is what
   * allows each field to be marked NonNull.
   */
  private FragmentMbForgetPassword2Step4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbForgetHelpTextView,
      @NonNull EditText mbForgetPassword24PasswordConfirmEditText,
      @NonNull EditText mbForgetPassword24PasswordNewEditText,
      @NonNull Button mbForgetPassword24SubmitButton, @NonNull ImageView mbForgetWrongingImageView,
      @NonNull RelativeLayout mbForgetWrongingRelativeLayout,
      @NonNull TextView mbForgetWrongingTextView,
      @NonNull ImageButton mbLoginViewPassword2ImageButton,
      @NonNull ImageButton mbLoginViewPasswordImageButton) {
    this.rootView = rootView;
    this.mbForgetHelpTextView = mbForgetHelpTextView;
    this.mbForgetPassword24PasswordConfirmEditText = mbForgetPassword24PasswordConfirmEditText;
    this.mbForgetPassword24PasswordNewEditText = mbForgetPassword24PasswordNewEditText;
    this.mbForgetPassword24SubmitButton = mbForgetPassword24SubmitButton;
    this.mbForgetWrongingImageView = mbForgetWrongingImageView;
    this.mbForgetWrongingRelativeLayout = mbForgetWrongingRelativeLayout;
    this.mbForgetWrongingTextView = mbForgetWrongingTextView;
    this.mbLoginViewPassword2ImageButton = mbLoginViewPassword2ImageButton;
    this.mbLoginViewPasswordImageButton = mbLoginViewPasswordImageButton;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
   * RelativeLayout methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbForgetPassword2Step4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and its layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbForgetPassword2Step4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams for the
    // root from the parent's type, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_mb_forget_password2_step4, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbForgetPassword2Step4Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The success path returns inside this labeled block, so the code after the block runs only
    // when a break jumps out, with id holding the failing id. For example, if the help text view
    // is found but the confirm edit text is not, the second break fires, the error names the
    // confirm edit text's id, and the seven later views are never looked up.
    missingId: {
      id = R.id.mb_forget_help_text_view;
      TextView mbForgetHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_forget_password2_4_password_confirm_edit_text;
      EditText mbForgetPassword24PasswordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPassword24PasswordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.mb_forget_password2_4_password_new_edit_text;
      EditText mbForgetPassword24PasswordNewEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPassword24PasswordNewEditText == null) {
        break missingId;
      }

      id = R.id.mb_forget_password2_4_submit_button;
      Button mbForgetPassword24SubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPassword24SubmitButton == null) {
        break missingId;
      }

      id = R.id.mb_forget_wronging_image_view;
      ImageView mbForgetWrongingImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetWrongingImageView == null) {
        break missingId;
      }

      id = R.id.mb_forget_wronging_relative_layout;
      RelativeLayout mbForgetWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetWrongingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mb_forget_wronging_text_view;
      TextView mbForgetWrongingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetWrongingTextView == null) {
        break missingId;
      }

      id = R.id.mb_login_view_password2_image_button;
      ImageButton mbLoginViewPassword2ImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginViewPassword2ImageButton == null) {
        break missingId;
      }

      id = R.id.mb_login_view_password_image_button;
      ImageButton mbLoginViewPasswordImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbLoginViewPasswordImageButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // every child was found.
      return new FragmentMbForgetPassword2Step4Binding((RelativeLayout) rootView,
          mbForgetHelpTextView, mbForgetPassword24PasswordConfirmEditText,
          mbForgetPassword24PasswordNewEditText, mbForgetPassword24SubmitButton,
          mbForgetWrongingImageView, mbForgetWrongingRelativeLayout, mbForgetWrongingTextView,
          mbLoginViewPassword2ImageButton, mbLoginViewPasswordImageButton);
    }
    // getResourceName turns the numeric id back into its resource name, giving a readable message.
    // The local variable may share the label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
