/*
 * Binds the activity_tv_short_clips_grid_list layout, rooted at a RelativeLayout, to an
 * AppCompatTextView and a leanback VerticalGridView. The inflate overloads create the views and
 * pass the root to bind, which looks up both ids and builds the instance only when both exist.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvShortClipsGridListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvListShortClipsTextView;

  @NonNull
  public final VerticalGridView tvListShortClipsVerticalGridView;

  private ActivityTvShortClipsGridListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvListShortClipsTextView,
      @NonNull VerticalGridView tvListShortClipsVerticalGridView) {
    this.rootView = rootView;
    this.tvListShortClipsTextView = tvListShortClipsTextView;
    this.tvListShortClipsVerticalGridView = tvListShortClipsVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvShortClipsGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvShortClipsGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout's root; the explicit addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_tv_short_clips_grid_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvShortClipsGridListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_list_short_clips_text_view;
      // The text view is checked before the grid, so a tree missing both reports
      // tv_list_short_clips_text_view.
      AppCompatTextView tvListShortClipsTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvListShortClipsTextView == null) {
        break missingId;
      }

      id = R.id.tv_list_short_clips_vertical_grid_view;
      VerticalGridView tvListShortClipsVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvListShortClipsVerticalGridView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after both lookups
      // succeed.
      return new ActivityTvShortClipsGridListBinding((RelativeLayout) rootView,
          tvListShortClipsTextView, tvListShortClipsVerticalGridView);
    }
    // Turns the id kept at the break into a package:type/entry name for the message; nothing is
    // returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
