/*
 * Gives typed access to the seven views of the TV email sign-up form, under a LinearLayout root.
 * The inflate methods inflate the layout and hand the root to bind, which can also wrap a view
 * tree that already exists. bind looks up every required ID in sequence and returns an instance
 * only when all are found, so no field is ever null. The first failed lookup stops it with a
 * NullPointerException carrying that ID's resource name. getRoot returns the root for attaching to
 * the screen.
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

public final class FragmentTvSignupWithEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvSignUpFoundProblemEmailButton;

  @NonNull
  public final Button tvSignupWithEmailButton;

  @NonNull
  public final EditText tvSignupWithEmailConfirmPasswordTextview;

  @NonNull
  public final EditText tvSignupWithEmailEmailTextView;

  @NonNull
  public final EditText tvSignupWithEmailPasswordTextview;

  /**
   * Typed as TextView, so the layout must give this ID to a TextView or a subclass of it, or bind
   * throws ClassCastException at the assignment.
   */
  @NonNull
  public final TextView tvSignupWithEmailSwitchToTelnoButton;

  @NonNull
  public final TextView tvSignupWithEmailTermOfServiceTextView;

  private FragmentTvSignupWithEmailBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvSignUpFoundProblemEmailButton, @NonNull Button tvSignupWithEmailButton,
      @NonNull EditText tvSignupWithEmailConfirmPasswordTextview,
      @NonNull EditText tvSignupWithEmailEmailTextView,
      @NonNull EditText tvSignupWithEmailPasswordTextview,
      @NonNull TextView tvSignupWithEmailSwitchToTelnoButton,
      @NonNull TextView tvSignupWithEmailTermOfServiceTextView) {
    this.rootView = rootView;
    this.tvSignUpFoundProblemEmailButton = tvSignUpFoundProblemEmailButton;
    this.tvSignupWithEmailButton = tvSignupWithEmailButton;
    this.tvSignupWithEmailConfirmPasswordTextview = tvSignupWithEmailConfirmPasswordTextview;
    this.tvSignupWithEmailEmailTextView = tvSignupWithEmailEmailTextView;
    this.tvSignupWithEmailPasswordTextview = tvSignupWithEmailPasswordTextview;
    this.tvSignupWithEmailSwitchToTelnoButton = tvSignupWithEmailSwitchToTelnoButton;
    this.tvSignupWithEmailTermOfServiceTextView = tvSignupWithEmailTermOfServiceTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSignupWithEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with its layout attributes unresolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignupWithEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout attributes here; adding the view waits for
    // attachToParent. That flag set with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tv_signup_with_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignupWithEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the lookup in progress, so a break carries the missing view's ID to the code
    // after the block. For example, if only the password field is absent, the four earlier lookups
    // succeed and the break leaves R.id.tv_signup_with_email_password_textview in id.
    missingId: {
      id = R.id.tv_sign_up_found_problem_email_button;
      Button tvSignUpFoundProblemEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpFoundProblemEmailButton == null) {
        break missingId;
      }

      id = R.id.tv_signup_with_email_button;
      Button tvSignupWithEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupWithEmailButton == null) {
        break missingId;
      }

      id = R.id.tv_signup_with_email_confirm_password_textview;
      // findChildViewById returns an unchecked generic result, so this typed assignment casts it.
      // A view of another class under this ID throws ClassCastException rather than the
      // missing-view error.
      EditText tvSignupWithEmailConfirmPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupWithEmailConfirmPasswordTextview == null) {
        break missingId;
      }

      id = R.id.tv_signup_with_email_email_text_view;
      EditText tvSignupWithEmailEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupWithEmailEmailTextView == null) {
        break missingId;
      }

      id = R.id.tv_signup_with_email_password_textview;
      EditText tvSignupWithEmailPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupWithEmailPasswordTextview == null) {
        break missingId;
      }

      id = R.id.tv_signup_with_email_switch_to_telno_button;
      TextView tvSignupWithEmailSwitchToTelnoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupWithEmailSwitchToTelnoButton == null) {
        break missingId;
      }

      id = R.id.tv_signup_with_email_term_of_service_text_view;
      TextView tvSignupWithEmailTermOfServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupWithEmailTermOfServiceTextView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException.
      return new FragmentTvSignupWithEmailBinding((LinearLayout) rootView,
          tvSignUpFoundProblemEmailButton, tvSignupWithEmailButton,
          tvSignupWithEmailConfirmPasswordTextview, tvSignupWithEmailEmailTextView,
          tvSignupWithEmailPasswordTextview, tvSignupWithEmailSwitchToTelnoButton,
          tvSignupWithEmailTermOfServiceTextView);
    }
    // getResourceName yields the package:type/entry form, so the message ends with the full name
    // of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
