/*
 * Gives typed access to the eight views of the TV sign-up new-password layout, whose root is a
 * RelativeLayout. Either inflate method inflates the layout and hands the root to bind; bind can
 * also be called alone on a view tree that already exists. bind must find every listed ID before
 * it builds an instance, so any instance that exists holds no null view fields. If the layout
 * lacks one of them, bind throws, naming the first missing ID. getRoot returns the root for the
 * caller to attach.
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

public final class FragmentTvSignUpNewPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText tvPasswordNewEditText;

  @NonNull
  public final RelativeLayout tvSignUpFoundProblemTelnoRelativeLayout;

  @NonNull
  public final Button tvSubmitButton;

  @NonNull
  public final TextView tvUsernameTextview;

  @NonNull
  public final ImageButton tvViewPasswordImageButton;

  @NonNull
  public final ImageView tvWrongingImageView;

  @NonNull
  public final RelativeLayout tvWrongingRelativeLayout;

  @NonNull
  public final TextView tvWrongingTextView;

  private FragmentTvSignUpNewPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText tvPasswordNewEditText,
      @NonNull RelativeLayout tvSignUpFoundProblemTelnoRelativeLayout, @NonNull Button tvSubmitButton,
      @NonNull TextView tvUsernameTextview, @NonNull ImageButton tvViewPasswordImageButton,
      @NonNull ImageView tvWrongingImageView, @NonNull RelativeLayout tvWrongingRelativeLayout,
      @NonNull TextView tvWrongingTextView) {
    this.rootView = rootView;
    this.tvPasswordNewEditText = tvPasswordNewEditText;
    this.tvSignUpFoundProblemTelnoRelativeLayout = tvSignUpFoundProblemTelnoRelativeLayout;
    this.tvSubmitButton = tvSubmitButton;
    this.tvUsernameTextview = tvUsernameTextview;
    this.tvViewPasswordImageButton = tvViewPasswordImageButton;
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
  public static FragmentTvSignUpNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the returned root is detached and its layout attributes
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignUpNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout attributes are built for that parent type,
    // but the view is only added when attachToParent is true. attachToParent true requires a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_tv_sign_up_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignUpNewPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id. A break therefore carries out the ID of the view that
    // was not found, and the code after the block turns that into the error message. When several
    // views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.tv_password_new_edit_text;
      EditText tvPasswordNewEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNewEditText == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_found_problem_telno_relative_layout;
      // findChildViewById returns an unchecked generic type, so assigning it to a typed local
      // casts it. If the layout puts this ID on a view of another class, bind throws
      // ClassCastException here rather than reporting a missing view.
      RelativeLayout tvSignUpFoundProblemTelnoRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpFoundProblemTelnoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_submit_button;
      Button tvSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitButton == null) {
        break missingId;
      }

      id = R.id.tv_username_textview;
      TextView tvUsernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvUsernameTextview == null) {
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

      // The cast needs the layout's root to be a RelativeLayout; a different root class throws
      // ClassCastException.
      return new FragmentTvSignUpNewPasswordBinding((RelativeLayout) rootView, tvPasswordNewEditText,
          tvSignUpFoundProblemTelnoRelativeLayout, tvSubmitButton, tvUsernameTextview,
          tvViewPasswordImageButton, tvWrongingImageView, tvWrongingRelativeLayout,
          tvWrongingTextView);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing submit button
    // yields "Missing required view with ID: " followed by the full name ending in
    // id/tv_submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
