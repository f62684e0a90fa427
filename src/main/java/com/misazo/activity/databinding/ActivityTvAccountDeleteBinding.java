/*
 * Binds the account-deletion layout to typed fields. inflate builds the view tree from
 * R.layout.activity_tv_account_delete and hands it to bind. bind looks up the check box, the two
 * buttons and the text view by ID, and calls the private constructor only after all four are
 * found. An instance can therefore exist only with every public field non-null, so callers need no
 * null checks. getRoot returns the same RelativeLayout that bind was given.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvAccountDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox tvDeleteAccountAgreeCheckBox;

  @NonNull
  public final AppCompatButton tvDeleteAccountCancelButton;

  @NonNull
  public final AppCompatButton tvDeleteAccountNextButton;

  @NonNull
  public final TextView tvDeleteAccountTextView;

  private ActivityTvAccountDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox tvDeleteAccountAgreeCheckBox,
      @NonNull AppCompatButton tvDeleteAccountCancelButton,
      @NonNull AppCompatButton tvDeleteAccountNextButton,
      @NonNull TextView tvDeleteAccountTextView) {
    this.rootView = rootView;
    this.tvDeleteAccountAgreeCheckBox = tvDeleteAccountAgreeCheckBox;
    this.tvDeleteAccountCancelButton = tvDeleteAccountCancelButton;
    this.tvDeleteAccountNextButton = tvDeleteAccountNextButton;
    this.tvDeleteAccountTextView = tvDeleteAccountTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvAccountDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the result is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvAccountDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed here is always false. With true, LayoutInflater would return the
    // parent instead of the new root, and bind must search and cast the layout's own root.
    View root = inflater.inflate(R.layout.activity_tv_account_delete, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvAccountDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_delete_account_agree_check_box;
      CheckBox tvDeleteAccountAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_cancel_button;
      AppCompatButton tvDeleteAccountCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountCancelButton == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_next_button;
      AppCompatButton tvDeleteAccountNextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountNextButton == null) {
        break missingId;
      }

      id = R.id.tv_delete_account_text_view;
      TextView tvDeleteAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccountTextView == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned non-null. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityTvAccountDeleteBinding((RelativeLayout) rootView,
          tvDeleteAccountAgreeCheckBox, tvDeleteAccountCancelButton, tvDeleteAccountNextButton,
          tvDeleteAccountTextView);
    }
    // The lookups stop at the first missing view, so only that view is named even if several are
    // absent. getResourceName gives the package-qualified type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
