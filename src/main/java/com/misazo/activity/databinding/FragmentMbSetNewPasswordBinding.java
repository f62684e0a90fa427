/*
 * Holds direct references to the nine child views of the fragment_mb_set_new_password layout,
 * whose root is a RelativeLayout. These are two password edit texts, two image buttons, a submit
 * button, a help text, and an image, layout and text view named Wronging. Either inflate overload
 * builds the tree and hands it to bind, while bind alone serves a tree that already exists. bind
 * resolves the ids one after another and calls the private constructor only when all are present;
 * the first absent id stops the search and is reported in a NullPointerException.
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

public final class FragmentMbSetNewPasswordBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast to RelativeLayout; a root of another type fails
   * with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton mbChangePassword2ViewImageButton;

  @NonNull
  public final EditText mbChangePasswordConfirmEditText;

  @NonNull
  public final EditText mbChangePasswordEditText;

  @NonNull
  public final Button mbChangePasswordSubmitButton;

  @NonNull
  public final ImageButton mbChangePasswordViewImageButton;

  @NonNull
  public final TextView mbHelpTextView;

  @NonNull
  public final ImageView mbWrongingImageView;

  /**
   * A RelativeLayout found among the root's descendants; it is a separate view from rootView, even
   * though both have the same type.
   */
  @NonNull
  public final RelativeLayout mbWrongingRelativeLayout;

  @NonNull
  public final TextView mbWrongingTextView;

  /**
   * Reached only from bind after every lookup returned non-null, so each public field stays
   * non-null for the life of the binding.
   */
  private FragmentMbSetNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton mbChangePassword2ViewImageButton,
      @NonNull EditText mbChangePasswordConfirmEditText,
      @NonNull EditText mbChangePasswordEditText, @NonNull Button mbChangePasswordSubmitButton,
      @NonNull ImageButton mbChangePasswordViewImageButton, @NonNull TextView mbHelpTextView,
      @NonNull ImageView mbWrongingImageView,
      @NonNull RelativeLayout mbWrongingRelativeLayout, @NonNull TextView mbWrongingTextView) {
    this.rootView = rootView;
    this.mbChangePassword2ViewImageButton = mbChangePassword2ViewImageButton;
    this.mbChangePasswordConfirmEditText = mbChangePasswordConfirmEditText;
    this.mbChangePasswordEditText = mbChangePasswordEditText;
    this.mbChangePasswordSubmitButton = mbChangePasswordSubmitButton;
    this.mbChangePasswordViewImageButton = mbChangePasswordViewImageButton;
    this.mbHelpTextView = mbHelpTextView;
    this.mbWrongingImageView = mbWrongingImageView;
    this.mbWrongingRelativeLayout = mbWrongingRelativeLayout;
    this.mbWrongingTextView = mbWrongingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbSetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the return value is the inflated view rather than the parent, and a given parent
    // still supplies the view's layout params.
    View root = inflater.inflate(R.layout.fragment_mb_set_new_password, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the flag alone decides whether the view is added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbSetNewPasswordBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.mb_change_password2_view_image_button;
      // Returns null rather than throwing when no descendant has this id; the check below turns
      // that null into a break.
      ImageButton mbChangePassword2ViewImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbChangePassword2ViewImageButton == null) {
        break missingId;
      }

      id = R.id.mb_change_password_confirm_edit_text;
      EditText mbChangePasswordConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbChangePasswordConfirmEditText == null) {
        break missingId;
      }

      id = R.id.mb_change_password_edit_text;
      EditText mbChangePasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbChangePasswordEditText == null) {
        break missingId;
      }

      id = R.id.mb_change_password_submit_button;
      Button mbChangePasswordSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbChangePasswordSubmitButton == null) {
        break missingId;
      }

      id = R.id.mb_change_password_view_image_button;
      ImageButton mbChangePasswordViewImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbChangePasswordViewImageButton == null) {
        break missingId;
      }

      // FragmentMbLoginBinding looks up an id with this same name. Each binding searches only its
      // own root, so the two lookups do not interfere.
      id = R.id.mb_help_text_view;
      TextView mbHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_wronging_image_view;
      ImageView mbWrongingImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingImageView == null) {
        break missingId;
      }

      id = R.id.mb_wronging_relative_layout;
      RelativeLayout mbWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mb_wronging_text_view;
      TextView mbWrongingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share a type,
      // such as two EditText and two ImageButton, so a swap would still compile but would bind the
      // wrong view to a field.
      return new FragmentMbSetNewPasswordBinding((RelativeLayout) rootView,
          mbChangePassword2ViewImageButton, mbChangePasswordConfirmEditText,
          mbChangePasswordEditText, mbChangePasswordSubmitButton, mbChangePasswordViewImageButton,
          mbHelpTextView, mbWrongingImageView, mbWrongingRelativeLayout, mbWrongingTextView);
    }
    // Example: if only mb_wronging_text_view is absent, all eight earlier lookups pass and the
    // message names com.misazo.activity:id/mb_wronging_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
