/*
 * Binds the activity_mb_dialog_register layout, which holds one text view and one OK button.
 * inflate creates the views, and bind resolves both by id. It returns an instance only when both
 * exist and otherwise throws with the resource name of the first absent one.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbDialogRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbDetailTextView;

  @NonNull
  public final Button mbOkButton;

  private ActivityMbDialogRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbDetailTextView, @NonNull Button mbOkButton) {
    this.rootView = rootView;
    this.mbDetailTextView = mbDetailTextView;
    this.mbOkButton = mbOkButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbDialogRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbDialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When attachToParent is true, parent must be
    // non-null, because addView is then called on it directly.
    View root = inflater.inflate(R.layout.activity_mb_dialog_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbDialogRegisterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order detail text, then OK button, so if both were absent the message
    // names mb_detail_textView.
    missingId: {
      id = R.id.mb_detail_textView;
      TextView mbDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbDetailTextView == null) {
        break missingId;
      }

      id = R.id.mb_ok_button;
      Button mbOkButton = ViewBindings.findChildViewById(rootView, id);
      if (mbOkButton == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivityMbDialogRegisterBinding((RelativeLayout) rootView, mbDetailTextView,
          mbOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
