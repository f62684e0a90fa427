/*
 * Binds the fragment_alert_dialog layout: a RelativeLayout root holding four TextViews and an OK
 * Button. The inflate overloads create the view and pass it to bind, which finds all five children
 * in turn and builds the object only when none is missing. Fields never change after construction,
 * and each one refers to a view inside the same root.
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

public final class FragmentAlertDialogBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class before calling the
   * constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbInfoMessageTextView;

  @NonNull
  public final TextView mbInfoTitleTextView;

  @NonNull
  public final TextView mbMessageTextView;

  @NonNull
  public final Button mbOkButton;

  @NonNull
  public final TextView mbTitleTextView;

  /**
   * Private; bind calls it only after all five children were found.
   */
  private FragmentAlertDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbInfoMessageTextView, @NonNull TextView mbInfoTitleTextView,
      @NonNull TextView mbMessageTextView, @NonNull Button mbOkButton,
      @NonNull TextView mbTitleTextView) {
    this.rootView = rootView;
    this.mbInfoMessageTextView = mbInfoMessageTextView;
    this.mbInfoTitleTextView = mbInfoTitleTextView;
    this.mbMessageTextView = mbMessageTextView;
    this.mbOkButton = mbOkButton;
    this.mbTitleTextView = mbTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is dereferenced by addView.
   */
  @NonNull
  public static FragmentAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater does not attach the view; a given parent still decides
    // the layout parameters.
    View root = inflater.inflate(R.layout.fragment_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it pointing at the first absent view. For
    // example, a layout without mb_ok_button fails after three successful lookups, with id equal
    // to R.id.mb_ok_button.
    missingId: {
      id = R.id.mb_info_message_textView;
      TextView mbInfoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbInfoMessageTextView == null) {
        break missingId;
      }

      id = R.id.mb_info_title_textView;
      TextView mbInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_message_textView;
      TextView mbMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbMessageTextView == null) {
        break missingId;
      }

      id = R.id.mb_ok_button;
      Button mbOkButton = ViewBindings.findChildViewById(rootView, id);
      if (mbOkButton == null) {
        break missingId;
      }

      id = R.id.mb_title_textView;
      TextView mbTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbTitleTextView == null) {
        break missingId;
      }

      return new FragmentAlertDialogBinding((RelativeLayout) rootView, mbInfoMessageTextView,
          mbInfoTitleTextView, mbMessageTextView, mbOkButton, mbTitleTextView);
    }
    // Converts the stored ID into its resource name so the thrown message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
