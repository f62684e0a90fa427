/*
 * Gives typed access to the root and three required child views of the
 * fragment_tv_forget_password_email layout, whose outermost element must be a LinearLayout.
 * inflate builds the tree and calls bind, which looks up each child by ID and throws on the first
 * that is absent.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvForgetPasswordEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvForgetPasswordEmailButton;

  @NonNull
  public final EditText tvForgetPasswordEmailEditText;

  /**
   * Typed as a TextView, not a Button, so the widget carrying this ID in the layout only needs to
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvForgetPasswordEmailSwitchToTelnoButton;

  private FragmentTvForgetPasswordEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvForgetPasswordEmailButton,
      @NonNull EditText tvForgetPasswordEmailEditText,
      @NonNull TextView tvForgetPasswordEmailSwitchToTelnoButton) {
    this.rootView = rootView;
    this.tvForgetPasswordEmailButton = tvForgetPasswordEmailButton;
    this.tvForgetPasswordEmailEditText = tvForgetPasswordEmailEditText;
    this.tvForgetPasswordEmailSwitchToTelnoButton = tvForgetPasswordEmailSwitchToTelnoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvForgetPasswordEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives this layout's
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_tv_forget_password_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvForgetPasswordEmailBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tv_forget_password_email_edit_text is missing, the button lookup succeeds
    // and id is set to the edit text's ID. The break happens there, and the switch lookup never
    // runs.
    missingId: {
      id = R.id.tv_forget_password_email_button;
      Button tvForgetPasswordEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordEmailButton == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_email_edit_text;
      EditText tvForgetPasswordEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordEmailEditText == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_email_switch_to_telno_button;
      TextView tvForgetPasswordEmailSwitchToTelnoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordEmailSwitchToTelnoButton == null) {
        break missingId;
      }

      return new FragmentTvForgetPasswordEmailBinding((LinearLayout) rootView,
          tvForgetPasswordEmailButton, tvForgetPasswordEmailEditText,
          tvForgetPasswordEmailSwitchToTelnoButton);
    }
    // The resource name puts a readable ID in the exception message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
