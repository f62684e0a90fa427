/*
 * Wraps the live-player layout, pairing a loading ProgressBar with a Media3 PlayerView under a
 * RelativeLayout root. inflate produces the tree from R.layout.activity_tv_live_player and defers
 * to bind, which requires both views to exist before it builds the holder. The holder only exposes
 * the views and does not set a player on the PlayerView.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvLivePlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar tvLiveLoadingProgressBar;

  @NonNull
  public final PlayerView tvLivePlayerView;

  private ActivityTvLivePlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar tvLiveLoadingProgressBar, @NonNull PlayerView tvLivePlayerView) {
    this.rootView = rootView;
    this.tvLiveLoadingProgressBar = tvLiveLoadingProgressBar;
    this.tvLivePlayerView = tvLivePlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; with attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_tv_live_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvLivePlayerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: a layout lacking tv_live_player_view passes the progress-bar check and breaks at
    // the second lookup, so the exception message names tv_live_player_view.
    missingId: {
      id = R.id.tv_live_loading_progress_bar;
      ProgressBar tvLiveLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_live_player_view;
      PlayerView tvLivePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePlayerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root cast requires a RelativeLayout top
      // element.
      return new ActivityTvLivePlayerBinding((RelativeLayout) rootView, tvLiveLoadingProgressBar,
          tvLivePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
