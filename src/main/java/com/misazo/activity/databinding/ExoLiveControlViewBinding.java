/*
 * Binds a live player control overlay whose root is a FrameLayout with seven required children:
 * six ImageButtons and one ImageView. inflate builds the tree, optionally attaches it to a parent,
 * and passes the root to bind, which checks each ID in order and throws on the first absent one.
 * Paired controls such as mute and unmute, or full screen and exit full screen, are separate
 * required views, so the layout must contain both of each pair.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ExoLiveControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton exoBackButton;

  @NonNull
  public final ImageButton exoExitFullScreen;

  @NonNull
  public final ImageButton exoFullScreen;

  @NonNull
  public final ImageView exoLiveIcon;

  @NonNull
  public final ImageButton exoMuteButton;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final ImageButton exoUnMuteButton;

  /**
   * Only bind calls this, after all seven lookups succeed, so no field is ever null.
   */
  private ExoLiveControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton exoBackButton, @NonNull ImageButton exoExitFullScreen,
      @NonNull ImageButton exoFullScreen, @NonNull ImageView exoLiveIcon,
      @NonNull ImageButton exoMuteButton, @NonNull ImageButton exoPlayPause,
      @NonNull ImageButton exoUnMuteButton) {
    this.rootView = rootView;
    this.exoBackButton = exoBackButton;
    this.exoExitFullScreen = exoExitFullScreen;
    this.exoFullScreen = exoFullScreen;
    this.exoLiveIcon = exoLiveIcon;
    this.exoMuteButton = exoMuteButton;
    this.exoPlayPause = exoPlayPause;
    this.exoUnMuteButton = exoUnMuteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoLiveControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoLiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the FrameLayout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.exo_live_control_view, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoLiveControlViewBinding bind(@NonNull View rootView) {
    // Looks up the direct child views; the first missing one is reported by resource name.
    int id;
    // Lookups run in alphabetical order of ID name, so a missing back button is the one reported
    // even if others are absent too.
    missingId: {
      id = R.id.exo_back_button;
      ImageButton exoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (exoBackButton == null) {
        break missingId;
      }

      id = R.id.exo_exit_full_screen;
      ImageButton exoExitFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoExitFullScreen == null) {
        break missingId;
      }

      id = R.id.exo_full_screen;
      ImageButton exoFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (exoFullScreen == null) {
        break missingId;
      }

      id = R.id.exo_live_icon;
      ImageView exoLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (exoLiveIcon == null) {
        break missingId;
      }

      id = R.id.exo_mute_button;
      ImageButton exoMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (exoMuteButton == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_un_mute_button;
      ImageButton exoUnMuteButton = ViewBindings.findChildViewById(rootView, id);
      if (exoUnMuteButton == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new ExoLiveControlViewBinding((FrameLayout) rootView, exoBackButton, exoExitFullScreen,
          exoFullScreen, exoLiveIcon, exoMuteButton, exoPlayPause, exoUnMuteButton);
    }
    // For example, with only exo_play_pause absent, the message ends in id/exo_play_pause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
