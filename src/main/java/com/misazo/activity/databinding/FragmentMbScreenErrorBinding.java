/*
 * Gives typed access to the three views of the fragment_mb_screen_error layout, two text views and
 * a button, under a RelativeLayout root. The inflate overloads create the tree from the layout and
 * call bind, and bind can also be used on an existing tree. bind finds each child by id in a fixed
 * order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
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

public final class FragmentMbScreenErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbMessageTextView;

  @NonNull
  public final Button mbRefreshButton;

  @NonNull
  public final TextView mbTitleTextView;

  private FragmentMbScreenErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbMessageTextView, @NonNull Button mbRefreshButton,
      @NonNull TextView mbTitleTextView) {
    this.rootView = rootView;
    this.mbMessageTextView = mbMessageTextView;
    this.mbRefreshButton = mbRefreshButton;
    this.mbTitleTextView = mbTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbScreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the new root, then attaches it only on
    // request. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mb_screen_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbScreenErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mb_message_textView;
      TextView mbMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbMessageTextView == null) {
        break missingId;
      }

      id = R.id.mb_refresh_button;
      Button mbRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (mbRefreshButton == null) {
        break missingId;
      }

      id = R.id.mb_title_textView;
      TextView mbTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentMbScreenErrorBinding((RelativeLayout) rootView, mbMessageTextView,
          mbRefreshButton, mbTitleTextView);
    }
    // If the refresh button is absent, the message check has passed one lookup and failed the
    // second, so id still holds R.id.mb_refresh_button and the message ends with
    // com.misazo.activity:id/mb_refresh_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
