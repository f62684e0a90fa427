/*
 * Wraps the activity_mb_dialog_login layout: inflate builds the view tree and passes it to bind,
 * which looks up two buttons and two text views by id. When all four are found, bind stores them
 * in a new instance; otherwise it throws, naming the first one it could not find. Callers then
 * reach the views through the public fields and getRoot.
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

public final class ActivityMbDialogLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mbCancelButton;

  @NonNull
  public final TextView mbDialogDetailTextView;

  @NonNull
  public final TextView mbDialogTitleTextView;

  @NonNull
  public final Button mbOkButton;

  private ActivityMbDialogLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mbCancelButton, @NonNull TextView mbDialogDetailTextView,
      @NonNull TextView mbDialogTitleTextView, @NonNull Button mbOkButton) {
    this.rootView = rootView;
    this.mbCancelButton = mbCancelButton;
    this.mbDialogDetailTextView = mbDialogDetailTextView;
    this.mbDialogTitleTextView = mbDialogTitleTextView;
    this.mbOkButton = mbOkButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater, and attaching is left to addView below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mb_dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbDialogLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the constructor, with id still set to the lookup
    // that failed.
    missingId: {
      id = R.id.mb_cancel_button;
      Button mbCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mbCancelButton == null) {
        break missingId;
      }

      id = R.id.mb_dialog_detail_textView;
      TextView mbDialogDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbDialogDetailTextView == null) {
        break missingId;
      }

      id = R.id.mb_dialog_title_textView;
      TextView mbDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_ok_button;
      Button mbOkButton = ViewBindings.findChildViewById(rootView, id);
      if (mbOkButton == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMbDialogLoginBinding((RelativeLayout) rootView, mbCancelButton,
          mbDialogDetailTextView, mbDialogTitleTextView, mbOkButton);
    }
    // getResourceName yields a name of the form package:type/entry, so a missing OK button gives a
    // message ending in id/mb_ok_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
