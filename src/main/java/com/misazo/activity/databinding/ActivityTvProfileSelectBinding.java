/*
 * Binds the activity_tv_profile_select layout, a RelativeLayout root holding one LinearLayout
 * container found by id. inflate creates the views and calls bind, which returns the binding or
 * throws if the container id is absent.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvProfileSelectBinding implements ViewBinding {
  /**
   * The value getRoot returns; bind casts its argument to RelativeLayout, so the layout root must
   * be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tvProfileSelectContainer;

  private ActivityTvProfileSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvProfileSelectContainer) {
    this.rootView = rootView;
    this.tvProfileSelectContainer = tvProfileSelectContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvProfileSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only when attachToParent is true, and parent must then be non-null;
   * bind runs after the add.
   */
  @NonNull
  public static ActivityTvProfileSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_profile_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvProfileSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_profile_select_container;
      LinearLayout tvProfileSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSelectContainer == null) {
        break missingId;
      }

      return new ActivityTvProfileSelectBinding((RelativeLayout) rootView, tvProfileSelectContainer);
    }
    // Reached only if the container lookup returned null; the resource name makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
