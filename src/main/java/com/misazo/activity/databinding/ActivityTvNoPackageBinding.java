/*
 * Wraps the no-package layout, which has no child views to find: inflate builds
 * R.layout.activity_tv_no_package and bind wraps the root alone, so getRoot is the only access to
 * the tree.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misazo.activity.R;

public final class ActivityTvNoPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityTvNoPackageBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvNoPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvNoPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_no_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvNoPackageBinding bind(@NonNull View rootView) {
    // With no lookups, this check is the only guard against a null root; without it a null would
    // cast without error and leave getRoot returning null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view that is not a RelativeLayout fails here with ClassCastException.
    return new ActivityTvNoPackageBinding((RelativeLayout) rootView);
  }
}
