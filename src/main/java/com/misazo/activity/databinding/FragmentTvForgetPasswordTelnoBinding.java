/*
 * Gives typed access to the LinearLayout root and three required child views of the
 * fragment_tv_forget_password_telno layout. inflate creates the tree and passes its root to bind.
 * bind looks the children up by ID in declaration order and throws a NullPointerException naming
 * the first one not found.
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

public final class FragmentTvForgetPasswordTelnoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText tvForgetPasswordTelnoEditText;

  @NonNull
  public final Button tvForgetPasswordTelnoSubmitButton;

  /**
   * A TextView field, so any TextView or subclass, such as Button, satisfies the lookup for this
   * ID.
   */
  @NonNull
  public final TextView tvForgetPasswordTelnoSwitchToEmailButton;

  private FragmentTvForgetPasswordTelnoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvForgetPasswordTelnoEditText,
      @NonNull Button tvForgetPasswordTelnoSubmitButton,
      @NonNull TextView tvForgetPasswordTelnoSwitchToEmailButton) {
    this.rootView = rootView;
    this.tvForgetPasswordTelnoEditText = tvForgetPasswordTelnoEditText;
    this.tvForgetPasswordTelnoSubmitButton = tvForgetPasswordTelnoSubmitButton;
    this.tvForgetPasswordTelnoSwitchToEmailButton = tvForgetPasswordTelnoSwitchToEmailButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvForgetPasswordTelnoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, without layout parameters from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvForgetPasswordTelnoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters from it while
    // still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.fragment_tv_forget_password_telno, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvForgetPasswordTelnoBinding bind(@NonNull View rootView) {
    int id;
    // Example: if the submit button is missing, the edit text is found and id becomes
    // tv_forget_password_telno_submit_button. The break lands on the error path, and the switch
    // lookup is skipped.
    missingId: {
      id = R.id.tv_forget_password_telno_edit_text;
      EditText tvForgetPasswordTelnoEditText = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordTelnoEditText == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_telno_submit_button;
      Button tvForgetPasswordTelnoSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordTelnoSubmitButton == null) {
        break missingId;
      }

      id = R.id.tv_forget_password_telno_switch_to_email_button;
      TextView tvForgetPasswordTelnoSwitchToEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPasswordTelnoSwitchToEmailButton == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if bind was given a root of another
      // type.
      return new FragmentTvForgetPasswordTelnoBinding((LinearLayout) rootView,
          tvForgetPasswordTelnoEditText, tvForgetPasswordTelnoSubmitButton,
          tvForgetPasswordTelnoSwitchToEmailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
