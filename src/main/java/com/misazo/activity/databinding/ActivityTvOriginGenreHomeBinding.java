/*
 * Wraps the genre home layout: a loading ProgressBar and a leanback VerticalGridView under a
 * RelativeLayout root. inflate creates the tree from R.layout.activity_tv_origin_genre_home and
 * passes its root to bind. bind needs both views present before it builds the holder; otherwise it
 * throws, naming the first missing ID.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvOriginGenreHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar tvGenreLoadingProgressBar;

  @NonNull
  public final VerticalGridView tvGenreVerticalGridView;

  private ActivityTvOriginGenreHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar tvGenreLoadingProgressBar,
      @NonNull VerticalGridView tvGenreVerticalGridView) {
    this.rootView = rootView;
    this.tvGenreLoadingProgressBar = tvGenreLoadingProgressBar;
    this.tvGenreVerticalGridView = tvGenreVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvOriginGenreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvOriginGenreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in this call; the parent only supplies layout params, and the
    // explicit addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_tv_origin_genre_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvOriginGenreHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The progress bar is checked first, so when both views are absent the error names
    // tv_genre_loading_progress_bar and the grid view is never looked up.
    missingId: {
      id = R.id.tv_genre_loading_progress_bar;
      ProgressBar tvGenreLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_genre_vertical_grid_view;
      VerticalGridView tvGenreVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreVerticalGridView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires a RelativeLayout top element.
      return new ActivityTvOriginGenreHomeBinding((RelativeLayout) rootView,
          tvGenreLoadingProgressBar, tvGenreVerticalGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the full resource name, not as a
    // null field in a holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
