/*
 * Wraps the root of the fragment_mb_profile layout, which exposes no child views by id, so the
 * binding holds only that root. Both inflate overloads build the tree and pass it to bind, which
 * checks it for null and casts it to FrameLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misazo.activity.R;

public final class FragmentMbProfileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentMbProfileBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mb_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbProfileBinding bind(@NonNull View rootView) {
    // Checked here because, with no child lookups, nothing else in bind touches the root before
    // the constructor stores it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMbProfileBinding((FrameLayout) rootView);
  }
}
