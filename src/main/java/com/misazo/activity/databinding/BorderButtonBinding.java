/*
 * Wraps the border_button layout, whose root view is itself the Button, so the binding does no
 * child lookups and getRoot() is the only way to reach the button.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misazo.activity.R;

public final class BorderButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private BorderButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BorderButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the button's layout params; the button is added to the parent below
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.border_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderButtonBinding bind(@NonNull View rootView) {
    // Null input throws a NullPointerException with the message rootView; a non-Button view makes
    // the cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BorderButtonBinding((Button) rootView);
  }
}
