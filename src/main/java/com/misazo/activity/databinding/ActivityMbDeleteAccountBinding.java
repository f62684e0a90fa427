/*
 * Binds the five identified views of activity_mb_delete_account under a LinearLayout root: a
 * CheckBox, two AppCompatButtons, a TextView and a Toolbar. The inflate overloads inflate the
 * layout and delegate to bind. bind looks up each id in turn and throws on the first one that is
 * absent, so every returned binding carries all five views. It holds no state besides these
 * references and attaches no listeners to any of them.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class ActivityMbDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only exposes the check box; it neither reads nor sets its checked state.
   */
  @NonNull
  public final CheckBox mbDeleteAccountAgreeCheckBox;

  @NonNull
  public final AppCompatButton mbDeleteAccountCancelButton;

  @NonNull
  public final AppCompatButton mbDeleteAccountNextButton;

  @NonNull
  public final TextView mbDeleteAccountTextView;

  @NonNull
  public final Toolbar mbDeleteAccountToolBar;

  /**
   * The parameter order must match the argument list in the constructor call at the end of bind.
   */
  private ActivityMbDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox mbDeleteAccountAgreeCheckBox,
      @NonNull AppCompatButton mbDeleteAccountCancelButton,
      @NonNull AppCompatButton mbDeleteAccountNextButton, @NonNull TextView mbDeleteAccountTextView,
      @NonNull Toolbar mbDeleteAccountToolBar) {
    this.rootView = rootView;
    this.mbDeleteAccountAgreeCheckBox = mbDeleteAccountAgreeCheckBox;
    this.mbDeleteAccountCancelButton = mbDeleteAccountCancelButton;
    this.mbDeleteAccountNextButton = mbDeleteAccountNextButton;
    this.mbDeleteAccountTextView = mbDeleteAccountTextView;
    this.mbDeleteAccountToolBar = mbDeleteAccountToolBar;
  }

  /**
   * Returns the LinearLayout root, for example to pass to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_mb_delete_account, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbDeleteAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out of this block with id still set, and the constructor call is
    // skipped.
    missingId: {
      id = R.id.mb_delete_account_agree_check_box;
      CheckBox mbDeleteAccountAgreeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mbDeleteAccountAgreeCheckBox == null) {
        break missingId;
      }

      id = R.id.mb_delete_account_cancel_button;
      AppCompatButton mbDeleteAccountCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mbDeleteAccountCancelButton == null) {
        break missingId;
      }

      id = R.id.mb_delete_account_next_button;
      AppCompatButton mbDeleteAccountNextButton = ViewBindings.findChildViewById(rootView, id);
      if (mbDeleteAccountNextButton == null) {
        break missingId;
      }

      id = R.id.mb_delete_account_text_view;
      TextView mbDeleteAccountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbDeleteAccountTextView == null) {
        break missingId;
      }

      // The toolbar is looked up last. If it and any earlier view are both missing, the earlier id
      // is the one reported.
      id = R.id.mb_delete_account_tool_bar;
      Toolbar mbDeleteAccountToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbDeleteAccountToolBar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a LinearLayout.
      return new ActivityMbDeleteAccountBinding((LinearLayout) rootView,
          mbDeleteAccountAgreeCheckBox, mbDeleteAccountCancelButton, mbDeleteAccountNextButton,
          mbDeleteAccountTextView, mbDeleteAccountToolBar);
    }
    // For example, if the check box and cancel button exist but mb_delete_account_next_button does
    // not, the third assignment leaves that id here. The message then ends with
    // package:id/mb_delete_account_next_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
