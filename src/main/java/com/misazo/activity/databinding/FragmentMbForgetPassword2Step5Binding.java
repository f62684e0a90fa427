/*
 * Binds the fragment_mb_forget_password2_step5 layout to typed references: a username TextView,
 * one password EditText with an ImageButton beside it, a submit Button, a help TextView and an
 * error group of RelativeLayout, ImageView and TextView. Calls flow from either inflate overload
 * into bind, which resolves the eight children in a fixed order and builds the binding only if all
 * are present. The help and error views use the same ids as in the step4 binding. Each lookup
 * searches only under the given root, so the two layouts do not interfere.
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

public final class FragmentMbForgetPassword2Step5Binding implements ViewBinding {
  /**
   * Filled by casting the bound view to RelativeLayout, so bind fails if the layout's root is any
   * other type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbForgetHelpTextView;

  @NonNull
  public final EditText mbForgetPassword25PasswordEditText;

  @NonNull
  public final Button mbForgetPassword25SubmitButton;

  @NonNull
  public final TextView mbForgetPassword25UsernameTextview;

  @NonNull
  public final ImageButton mbForgetPasswordViewPasswordImageButton;

  @NonNull
  public final ImageView mbForgetWrongingImageView;

  @NonNull
  public final RelativeLayout mbForgetWrongingRelativeLayout;

  @NonNull
  public final TextView mbForgetWrongingTextView;

  /**
   * Only bind calls this, and only once every child is non-null, so the NonNull fields hold from
   * construction on.
   */
  private FragmentMbForgetPassword2Step5Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbForgetHelpTextView,
      @NonNull EditText mbForgetPassword25PasswordEditText,
      @NonNull Button mbForgetPassword25SubmitButton,
      @NonNull TextView mbForgetPassword25UsernameTextview,
      @NonNull ImageButton mbForgetPasswordViewPasswordImageButton,
      @NonNull ImageView mbForgetWrongingImageView,
      @NonNull RelativeLayout mbForgetWrongingRelativeLayout,
      @NonNull TextView mbForgetWrongingTextView) {
    this.rootView = rootView;
    this.mbForgetHelpTextView = mbForgetHelpTextView;
    this.mbForgetPassword25PasswordEditText = mbForgetPassword25PasswordEditText;
    this.mbForgetPassword25SubmitButton = mbForgetPassword25SubmitButton;
    this.mbForgetPassword25UsernameTextview = mbForgetPassword25UsernameTextview;
    this.mbForgetPasswordViewPasswordImageButton = mbForgetPasswordViewPasswordImageButton;
    this.mbForgetWrongingImageView = mbForgetWrongingImageView;
    this.mbForgetWrongingRelativeLayout = mbForgetWrongingRelativeLayout;
    this.mbForgetWrongingTextView = mbForgetWrongingTextView;
  }

  /**
   * Returns the RelativeLayout type instead of plain View; ViewBinding allows this covariant
   * return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbForgetPassword2Step5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives an unattached root and
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbForgetPassword2Step5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here. The parent only shapes the root's LayoutParams, and the
    // explicit addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.fragment_mb_forget_password2_step5, parent, false);
    // This branch assumes parent is non-null; a null parent with attachToParent true fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbForgetPassword2Step5Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Execution leaves this block either by returning a finished binding or by a break with id set
    // to the lookup that failed. For example, a missing username text view stops the chain at the
    // fourth lookup, after the help text, password and submit views were found. The error then
    // names that text view's id.
    missingId: {
      id = R.id.mb_forget_help_text_view;
      TextView mbForgetHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_forget_password2_5_password_edit_text;
      EditText mbForgetPassword25PasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPassword25PasswordEditText == null) {
        break missingId;
      }

      id = R.id.mb_forget_password2_5_submit_button;
      Button mbForgetPassword25SubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPassword25SubmitButton == null) {
        break missingId;
      }

      id = R.id.mb_forget_password2_5_username_textview;
      TextView mbForgetPassword25UsernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPassword25UsernameTextview == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_view_password_image_button;
      ImageButton mbForgetPasswordViewPasswordImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordViewPasswordImageButton == null) {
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

      // The constructor receives the views in the same order as its parameter list, not in lookup
      // order, so reordering either list must keep them matched.
      return new FragmentMbForgetPassword2Step5Binding((RelativeLayout) rootView,
          mbForgetHelpTextView, mbForgetPassword25PasswordEditText, mbForgetPassword25SubmitButton,
          mbForgetPassword25UsernameTextview, mbForgetPasswordViewPasswordImageButton,
          mbForgetWrongingImageView, mbForgetWrongingRelativeLayout, mbForgetWrongingTextView);
    }
    // Runs only after a break; the numeric id is mapped back to its resource name so the exception
    // text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
