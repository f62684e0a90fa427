/*
 * Binds the fragment_mb_forget_password_email_sent layout, whose LinearLayout root holds an
 * ImageView, a login Button and a TextView. Either inflate overload builds the tree and calls
 * bind. bind finds the three children by id, throws on the first one missing, and otherwise stores
 * them in final fields read through the binding.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentMbForgetPasswordEmailSentBinding implements ViewBinding {
  /**
   * Unlike the other forget-password bindings, the root here is a LinearLayout, and bind's cast
   * requires exactly that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mbForgetPasswordEmailSentImageView;

  @NonNull
  public final Button mbForgetPasswordEmailSentLoginButton;

  @NonNull
  public final TextView mbForgetPasswordEmailSentTextView;

  /**
   * Only bind constructs this, after all three lookups returned non-null views.
   */
  private FragmentMbForgetPasswordEmailSentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mbForgetPasswordEmailSentImageView,
      @NonNull Button mbForgetPasswordEmailSentLoginButton,
      @NonNull TextView mbForgetPasswordEmailSentTextView) {
    this.rootView = rootView;
    this.mbForgetPasswordEmailSentImageView = mbForgetPasswordEmailSentImageView;
    this.mbForgetPasswordEmailSentLoginButton = mbForgetPasswordEmailSentLoginButton;
    this.mbForgetPasswordEmailSentTextView = mbForgetPasswordEmailSentTextView;
  }

  /**
   * Narrows the return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbForgetPasswordEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbForgetPasswordEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false yields LayoutParams suited to the parent without
    // attaching; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_mb_forget_password_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbForgetPasswordEmailSentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves id on the view that was not found. For example, a missing login button ends
    // the search at the second lookup, and the error names that button's id.
    missingId: {
      id = R.id.mb_forget_password_email_sent_image_view;
      ImageView mbForgetPasswordEmailSentImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordEmailSentImageView == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_email_sent_login_button;
      Button mbForgetPasswordEmailSentLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordEmailSentLoginButton == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_email_sent_text_view;
      TextView mbForgetPasswordEmailSentTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordEmailSentTextView == null) {
        break missingId;
      }

      return new FragmentMbForgetPasswordEmailSentBinding((LinearLayout) rootView,
          mbForgetPasswordEmailSentImageView, mbForgetPasswordEmailSentLoginButton,
          mbForgetPasswordEmailSentTextView);
    }
    // Reached only through a break; the numeric id is mapped back to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
