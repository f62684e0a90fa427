/*
 * Wraps the browse layout's root view and does no child lookups. getRoot returns whatever view
 * R.layout.activity_tv_browse inflates to, typed only as View.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misazo.activity.R;

public final class ActivityTvBrowseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityTvBrowseBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvBrowseBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. With no child views to find, a null root is the single
    // failure, and it is reported with the message "rootView" despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTvBrowseBinding(rootView);
  }
}
