/*
 * Binds the fragment_tv_new_password layout, a FrameLayout root with two password fields and a
 * submit button, into final fields. Both inflate overloads end in bind, which resolves the three
 * ids in order and throws naming the first one missing. Otherwise bind constructs the binding,
 * whose getRoot is the FrameLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvNewPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText tvNewPasswordConfirmPasswordEditText;

  @NonNull
  public final EditText tvNewPasswordPasswordEditText;

  @NonNull
  public final Button tvNewPasswordSubmitButton;

  /**
   * Takes the confirm field before the password field, matching the lookup order in bind. Swapping
   * the two EditText arguments would still compile, so keep them aligned by name.
   */
  private FragmentTvNewPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull EditText tvNewPasswordConfirmPasswordEditText,
      @NonNull EditText tvNewPasswordPasswordEditText,
      @NonNull Button tvNewPasswordSubmitButton) {
    this.rootView = rootView;
    this.tvNewPasswordConfirmPasswordEditText = tvNewPasswordConfirmPasswordEditText;
    this.tvNewPasswordPasswordEditText = tvNewPasswordPasswordEditText;
    this.tvNewPasswordSubmitButton = tvNewPasswordSubmitButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the return value, so bind sees the
    // FrameLayout even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_tv_new_password, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout; the cast at the end throws ClassCastException for any other
   * root, even when all ids are present.
   */
  @NonNull
  public static FragmentTvNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_new_password_confirm_password_edit_text;
      EditText tvNewPasswordConfirmPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordConfirmPasswordEditText == null) {
        break missingId;
      }

      id = R.id.tv_new_password_password_edit_text;
      EditText tvNewPasswordPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordPasswordEditText == null) {
        break missingId;
      }

      id = R.id.tv_new_password_submit_button;
      Button tvNewPasswordSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPasswordSubmitButton == null) {
        break missingId;
      }

      return new FragmentTvNewPasswordBinding((FrameLayout) rootView,
          tvNewPasswordConfirmPasswordEditText, tvNewPasswordPasswordEditText,
          tvNewPasswordSubmitButton);
    }
    // If only the submit button is absent, the first two lookups succeed and the message names
    // com.misazo.activity:id/tv_new_password_submit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
