/*
 * Gives typed access to the root and eight required child views of the
 * fragment_tv_forget_password2_step4 layout. inflate builds the tree and passes its root to bind.
 * bind resolves the children by ID one after another and raises an exception naming the first
 * missing ID; otherwise it constructs an instance whose public final fields callers read directly.
 * The last three lookups use the same tv_wronging IDs as the step2 binding, which does not clash
 * because each search stays inside its own root.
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

public final class FragmentTvForgetPassword2Step4Binding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout. A layout whose outermost element is another type
   * fails the cast in bind.
   */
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

  /**
   * Typed as an ImageButton rather than an ImageView. The widget under
   * tv_view_password_image_button must match this type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton tvViewPasswordImageButton;

  @NonNull
  public final ImageView tvWrongingImageView;

  @NonNull
  public final RelativeLayout tvWrongingRelativeLayout;

  @NonNull
  public final TextView tvWrongingTextView;

  private FragmentTvForgetPassword2Step4Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText tvPasswordNewEditText,
      @NonNull RelativeLayout tvSignUpFoundProblemTelnoRelativeLayout,
      @NonNull Button tvSubmitButton, @NonNull TextView tvUsernameTextview,
      @NonNull ImageButton tvViewPasswordImageButton, @NonNull ImageView tvWrongingImageView,
      @NonNull RelativeLayout tvWrongingRelativeLayout, @NonNull TextView tvWrongingTextView) {
    // Reached only from bind, after all eight lookups succeeded, so none of these assignments
    // receives null.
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
  public static FragmentTvForgetPassword2Step4Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so nothing is attached and no parent-based
    // layout parameters are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvForgetPassword2Step4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_forget_password2_step4, parent, false);
    // When attachToParent is true, parent must not be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvForgetPassword2Step4Binding bind(@NonNull View rootView) {
    int id;
    // The label gives a single exit for all eight null checks, with id left at whichever lookup
    // failed.
    missingId: {
      id = R.id.tv_password_new_edit_text;
      EditText tvPasswordNewEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNewEditText == null) {
        break missingId;
      }

      // Example: if this layout lacks tv_sign_up_found_problem_telno_relative_layout, control
      // breaks here and the message ends with that ID's resource name. The six later views are
      // never searched.
      id = R.id.tv_sign_up_found_problem_telno_relative_layout;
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

      return new FragmentTvForgetPassword2Step4Binding((RelativeLayout) rootView,
          tvPasswordNewEditText, tvSignUpFoundProblemTelnoRelativeLayout, tvSubmitButton,
          tvUsernameTextview, tvViewPasswordImageButton, tvWrongingImageView,
          tvWrongingRelativeLayout, tvWrongingTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
