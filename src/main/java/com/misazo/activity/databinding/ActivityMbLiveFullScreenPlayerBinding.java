/*
 * Binds the activity_mb_live_full_screen_player layout, a ConstraintLayout root holding a single
 * Media3 PlayerView. inflate builds the tree, and bind looks the player view up by id. bind
 * returns a binding that exposes the player view, or throws when it is absent.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbLiveFullScreenPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView mbLiveFullScreenPlayerView;

  private ActivityMbLiveFullScreenPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView mbLiveFullScreenPlayerView) {
    this.rootView = rootView;
    this.mbLiveFullScreenPlayerView = mbLiveFullScreenPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbLiveFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbLiveFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater, and attaching happens through addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mb_live_full_screen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbLiveFullScreenPlayerBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of using a labeled block, and
    // the message always names mb_live_full_screen_player_view.
    int id = R.id.mb_live_full_screen_player_view;
    PlayerView mbLiveFullScreenPlayerView = ViewBindings.findChildViewById(rootView, id);
    if (mbLiveFullScreenPlayerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ActivityMbLiveFullScreenPlayerBinding((ConstraintLayout) rootView,
        mbLiveFullScreenPlayerView);
  }
}
