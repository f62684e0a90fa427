/*
 * Binds the fragment_tv_user_unavailable_dialog layout, whose RelativeLayout root must contain a
 * Button with id tv_login_google_button and a TextView with id tv_message_textView. inflate
 * creates the tree and passes it to bind. bind resolves both ids in that order and either returns
 * a binding holding them or throws a NullPointerException naming the first id it cannot find.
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

public final class FragmentTvUserUnavailableDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tvLoginGoogleButton;

  @NonNull
  public final TextView tvMessageTextView;

  /**
   * Private, so instances come from bind alone, once both views have been found.
   */
  private FragmentTvUserUnavailableDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tvLoginGoogleButton, @NonNull TextView tvMessageTextView) {
    this.rootView = rootView;
    this.tvLoginGoogleButton = tvLoginGoogleButton;
    this.tvMessageTextView = tvMessageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvUserUnavailableDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvUserUnavailableDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies the root's layout params; a true attachToParent adds the root
    // through addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tv_user_unavailable_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvUserUnavailableDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_login_google_button;
      Button tvLoginGoogleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginGoogleButton == null) {
        break missingId;
      }

      // The id is mixed case (textView) and must match the layout entry exactly, or this lookup
      // fails and the exception reports it.
      id = R.id.tv_message_textView;
      TextView tvMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTvUserUnavailableDialogBinding((RelativeLayout) rootView,
          tvLoginGoogleButton, tvMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
