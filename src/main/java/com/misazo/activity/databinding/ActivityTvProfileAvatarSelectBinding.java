/*
 * Wraps the activity_tv_profile_avatar_select layout, whose only bound child is a leanback
 * VerticalGridView. inflate creates the views and passes the root to bind, which looks the grid up
 * by id and either returns a binding holding the root and grid or throws naming the id.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvProfileAvatarSelectBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to RelativeLayout, so the layout must have one at its
   * top.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VerticalGridView tvProfileAvatarSelectVerticalGridView;

  private ActivityTvProfileAvatarSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalGridView tvProfileAvatarSelectVerticalGridView) {
    this.rootView = rootView;
    this.tvProfileAvatarSelectVerticalGridView = tvProfileAvatarSelectVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvProfileAvatarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null since addView is called on it; the root
   * is added before bind runs.
   */
  @NonNull
  public static ActivityTvProfileAvatarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_profile_avatar_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvProfileAvatarSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.tv_profile_avatar_select_vertical_grid_view;
      VerticalGridView tvProfileAvatarSelectVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileAvatarSelectVerticalGridView == null) {
        break missingId;
      }

      // Only reached when the grid lookup succeeded.
      return new ActivityTvProfileAvatarSelectBinding((RelativeLayout) rootView,
          tvProfileAvatarSelectVerticalGridView);
    }
    // Converts the int id to its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
