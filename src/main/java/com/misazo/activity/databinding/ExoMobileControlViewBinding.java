/*
 * Binds the children of the exo_mobile_control_view layout to typed final fields so callers reach
 * each player control without their own lookups. The inflate methods build the view tree and pass
 * its root to bind. bind finds each required child by resource ID in a fixed order and either
 * returns a binding with every field filled or throws, naming the first ID it could not find. The
 * only constructor is private and is reached only from bind after every null check has passed, so
 * a binding never holds a null view reference.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Holds one reference per ID-bearing view of the layout. Instances come only from the static
 * inflate and bind factories, never from direct construction.
 */
public final class ExoMobileControlViewBinding implements ViewBinding {
  /**
   * The layout's root, cast to FrameLayout in bind. It is the only view not found by ID, and
   * getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The exo_-prefixed IDs below match the IDs that media3's player control view looks up, so if
   * this layout is used as its controller layout, these are the views it would drive.
   */
  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageButton mbPlayerAspectFillButton;

  @NonNull
  public final ImageButton mbPlayerAspectFitButton;

  @NonNull
  public final ImageButton mbPlayerBackButton;

  /**
   * A LinearLayout acting as a button, so clicks must be wired on the container with
   * setOnClickListener rather than through Button APIs. The same holds for the other select
   * buttons.
   */
  @NonNull
  public final LinearLayout mbPlayerBitrateSelectButton;

  /**
   * Typed as plain View, so callers get only View methods; the layout element can change class
   * without breaking this field.
   */
  @NonNull
  public final View mbPlayerBrightnessBar;

  @NonNull
  public final ConstraintLayout mbPlayerBrightnessBarLayout;

  @NonNull
  public final View mbPlayerBrightnessSlidePad;

  @NonNull
  public final Button mbPlayerBuyPackageButton;

  @NonNull
  public final LinearLayout mbPlayerEpisodeSelectButton;

  @NonNull
  public final LinearLayout mbPlayerLanguageSelectButton;

  @NonNull
  public final MediaRouteButton mbPlayerMediaRouteButton;

  @NonNull
  public final ImageButton mbPlayerNextEpisodeButton;

  @NonNull
  public final ImageButton mbPlayerPlayFromStartButton;

  @NonNull
  public final LinearLayout mbPlayerPlaybackSpeedSelectButton;

  /**
   * Looked up from the root, not from the speed-select LinearLayout, so it resolves wherever it
   * sits in the tree.
   */
  @NonNull
  public final TextView mbPlayerPlaybackSpeedSelectTextView;

  @NonNull
  public final Button mbPlayerSkipCreditButton;

  @NonNull
  public final LinearLayout mbPlayerSkipCreditLayout;

  @NonNull
  public final Button mbPlayerSkipIntroButton;

  @NonNull
  public final Button mbPlayerSkipRecapButton;

  @NonNull
  public final LinearLayout mbPlayerStarterUpgradeBox;

  @NonNull
  public final TextView mbPlayerTitleTextView;

  @NonNull
  public final View mbPlayerVolumeBar;

  @NonNull
  public final ConstraintLayout mbPlayerVolumeBarLayout;

  @NonNull
  public final View mbPlayerVolumeSlidePad;

  @NonNull
  public final Button mbPlayerWatchCreditButton;

  /**
   * Only stores references; it does no lookups and no null checks, so it relies on bind having
   * already verified every argument.
   */
  private ExoMobileControlViewBinding(@NonNull FrameLayout rootView, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew,
      @NonNull ImageButton mbPlayerAspectFillButton, @NonNull ImageButton mbPlayerAspectFitButton,
      @NonNull ImageButton mbPlayerBackButton, @NonNull LinearLayout mbPlayerBitrateSelectButton,
      @NonNull View mbPlayerBrightnessBar, @NonNull ConstraintLayout mbPlayerBrightnessBarLayout,
      @NonNull View mbPlayerBrightnessSlidePad, @NonNull Button mbPlayerBuyPackageButton,
      @NonNull LinearLayout mbPlayerEpisodeSelectButton,
      @NonNull LinearLayout mbPlayerLanguageSelectButton,
      @NonNull MediaRouteButton mbPlayerMediaRouteButton,
      @NonNull ImageButton mbPlayerNextEpisodeButton,
      @NonNull ImageButton mbPlayerPlayFromStartButton,
      @NonNull LinearLayout mbPlayerPlaybackSpeedSelectButton,
      @NonNull TextView mbPlayerPlaybackSpeedSelectTextView, @NonNull Button mbPlayerSkipCreditButton,
      @NonNull LinearLayout mbPlayerSkipCreditLayout, @NonNull Button mbPlayerSkipIntroButton,
      @NonNull Button mbPlayerSkipRecapButton, @NonNull LinearLayout mbPlayerStarterUpgradeBox,
      @NonNull TextView mbPlayerTitleTextView, @NonNull View mbPlayerVolumeBar,
      @NonNull ConstraintLayout mbPlayerVolumeBarLayout, @NonNull View mbPlayerVolumeSlidePad,
      @NonNull Button mbPlayerWatchCreditButton) {
    // Plain field assignments with no dependencies between them, so their order does not matter.
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.mbPlayerAspectFillButton = mbPlayerAspectFillButton;
    this.mbPlayerAspectFitButton = mbPlayerAspectFitButton;
    this.mbPlayerBackButton = mbPlayerBackButton;
    this.mbPlayerBitrateSelectButton = mbPlayerBitrateSelectButton;
    this.mbPlayerBrightnessBar = mbPlayerBrightnessBar;
    this.mbPlayerBrightnessBarLayout = mbPlayerBrightnessBarLayout;
    this.mbPlayerBrightnessSlidePad = mbPlayerBrightnessSlidePad;
    this.mbPlayerBuyPackageButton = mbPlayerBuyPackageButton;
    this.mbPlayerEpisodeSelectButton = mbPlayerEpisodeSelectButton;
    this.mbPlayerLanguageSelectButton = mbPlayerLanguageSelectButton;
    this.mbPlayerMediaRouteButton = mbPlayerMediaRouteButton;
    this.mbPlayerNextEpisodeButton = mbPlayerNextEpisodeButton;
    this.mbPlayerPlayFromStartButton = mbPlayerPlayFromStartButton;
    this.mbPlayerPlaybackSpeedSelectButton = mbPlayerPlaybackSpeedSelectButton;
    this.mbPlayerPlaybackSpeedSelectTextView = mbPlayerPlaybackSpeedSelectTextView;
    this.mbPlayerSkipCreditButton = mbPlayerSkipCreditButton;
    this.mbPlayerSkipCreditLayout = mbPlayerSkipCreditLayout;
    this.mbPlayerSkipIntroButton = mbPlayerSkipIntroButton;
    this.mbPlayerSkipRecapButton = mbPlayerSkipRecapButton;
    this.mbPlayerStarterUpgradeBox = mbPlayerStarterUpgradeBox;
    this.mbPlayerTitleTextView = mbPlayerTitleTextView;
    this.mbPlayerVolumeBar = mbPlayerVolumeBar;
    this.mbPlayerVolumeBarLayout = mbPlayerVolumeBarLayout;
    this.mbPlayerVolumeSlidePad = mbPlayerVolumeSlidePad;
    this.mbPlayerWatchCreditButton = mbPlayerWatchCreditButton;
  }

  /**
   * Satisfies ViewBinding. It returns the same FrameLayout on every call, which callers pass to
   * setContentView or add to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attach, the inflater has no parent to build the root's layout params
   * from, so the root's layout_ attributes are dropped until it is added somewhere.
   */
  @NonNull
  public static ExoMobileControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater build layout params for the root from that parent's type,
   * even when the root is not attached here. If attachToParent is true, parent must be non-null,
   * or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ExoMobileControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflate with true would return the parent instead
    // of the layout root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.exo_mobile_control_view, parent, false);
    if (attachToParent) {
      // Attaching happens before binding, so the returned binding refers to views that are already
      // in the parent's hierarchy.
      parent.addView(root);
    }
    // Delegates to bind, so an inflated layout lacking any required ID fails here with the same
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Works on any already inflated tree, for example one inflated by a parent layout, as long as it
   * contains every required ID.
   */
  @NonNull
  public static ExoMobileControlViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the view
    // that was not found.
    int id;
    // Each lookup sets id and then searches. A null result breaks out of the block, while full
    // success returns from inside it. The code after the block therefore runs only when a view is
    // missing.
    missingId: {
      id = R.id.exo_duration;
      // findChildViewById is generic, so the assignment picks the type. A view with this ID but of
      // a different class fails here with a ClassCastException instead of being reported as
      // missing.
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      // Lookups run in field order, and the first absent ID ends the search. If both exo_rew and
      // mb_player_back_button were absent, the message would name only exo_rew, since exo_rew is
      // checked first.
      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.mb_player_aspect_fill_button;
      ImageButton mbPlayerAspectFillButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerAspectFillButton == null) {
        break missingId;
      }

      id = R.id.mb_player_aspect_fit_button;
      ImageButton mbPlayerAspectFitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerAspectFitButton == null) {
        break missingId;
      }

      id = R.id.mb_player_back_button;
      ImageButton mbPlayerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerBackButton == null) {
        break missingId;
      }

      id = R.id.mb_player_bitrate_select_button;
      LinearLayout mbPlayerBitrateSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerBitrateSelectButton == null) {
        break missingId;
      }

      // Whatever the XML class is, this lookup accepts any View. It can only fail here if the ID
      // is absent.
      id = R.id.mb_player_brightness_bar;
      View mbPlayerBrightnessBar = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerBrightnessBar == null) {
        break missingId;
      }

      id = R.id.mb_player_brightness_bar_layout;
      ConstraintLayout mbPlayerBrightnessBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerBrightnessBarLayout == null) {
        break missingId;
      }

      id = R.id.mb_player_brightness_slide_pad;
      View mbPlayerBrightnessSlidePad = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerBrightnessSlidePad == null) {
        break missingId;
      }

      id = R.id.mb_player_buy_package_button;
      Button mbPlayerBuyPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerBuyPackageButton == null) {
        break missingId;
      }

      id = R.id.mb_player_episode_select_button;
      LinearLayout mbPlayerEpisodeSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerEpisodeSelectButton == null) {
        break missingId;
      }

      id = R.id.mb_player_language_select_button;
      LinearLayout mbPlayerLanguageSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerLanguageSelectButton == null) {
        break missingId;
      }

      // A MediaRouteButton must be declared with exactly that class in the layout. A plain View
      // with this ID would make the assignment throw.
      id = R.id.mb_player_media_route_button;
      MediaRouteButton mbPlayerMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerMediaRouteButton == null) {
        break missingId;
      }

      id = R.id.mb_player_next_episode_button;
      ImageButton mbPlayerNextEpisodeButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerNextEpisodeButton == null) {
        break missingId;
      }

      id = R.id.mb_player_play_from_start_button;
      ImageButton mbPlayerPlayFromStartButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerPlayFromStartButton == null) {
        break missingId;
      }

      id = R.id.mb_player_playback_speed_select_button;
      LinearLayout mbPlayerPlaybackSpeedSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerPlaybackSpeedSelectButton == null) {
        break missingId;
      }

      id = R.id.mb_player_playback_speed_select_text_view;
      TextView mbPlayerPlaybackSpeedSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerPlaybackSpeedSelectTextView == null) {
        break missingId;
      }

      id = R.id.mb_player_skip_credit_button;
      Button mbPlayerSkipCreditButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerSkipCreditButton == null) {
        break missingId;
      }

      id = R.id.mb_player_skip_credit_layout;
      LinearLayout mbPlayerSkipCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerSkipCreditLayout == null) {
        break missingId;
      }

      id = R.id.mb_player_skip_intro_button;
      Button mbPlayerSkipIntroButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerSkipIntroButton == null) {
        break missingId;
      }

      id = R.id.mb_player_skip_recap_button;
      Button mbPlayerSkipRecapButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerSkipRecapButton == null) {
        break missingId;
      }

      id = R.id.mb_player_starter_upgrade_box;
      LinearLayout mbPlayerStarterUpgradeBox = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerStarterUpgradeBox == null) {
        break missingId;
      }

      id = R.id.mb_player_title_text_view;
      TextView mbPlayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_player_volume_bar;
      View mbPlayerVolumeBar = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerVolumeBar == null) {
        break missingId;
      }

      id = R.id.mb_player_volume_bar_layout;
      ConstraintLayout mbPlayerVolumeBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerVolumeBarLayout == null) {
        break missingId;
      }

      id = R.id.mb_player_volume_slide_pad;
      View mbPlayerVolumeSlidePad = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerVolumeSlidePad == null) {
        break missingId;
      }

      // The last check; reaching the return below means all the fields are non-null.
      id = R.id.mb_player_watch_credit_button;
      Button mbPlayerWatchCreditButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerWatchCreditButton == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // throws a ClassCastException here even when every ID is present.
      return new ExoMobileControlViewBinding((FrameLayout) rootView, exoDuration, exoFfwd, exoPlayPause,
          exoPosition, exoProgress, exoRew, mbPlayerAspectFillButton, mbPlayerAspectFitButton,
          mbPlayerBackButton, mbPlayerBitrateSelectButton, mbPlayerBrightnessBar,
          mbPlayerBrightnessBarLayout, mbPlayerBrightnessSlidePad, mbPlayerBuyPackageButton,
          mbPlayerEpisodeSelectButton, mbPlayerLanguageSelectButton, mbPlayerMediaRouteButton,
          mbPlayerNextEpisodeButton, mbPlayerPlayFromStartButton, mbPlayerPlaybackSpeedSelectButton,
          mbPlayerPlaybackSpeedSelectTextView, mbPlayerSkipCreditButton, mbPlayerSkipCreditLayout,
          mbPlayerSkipIntroButton, mbPlayerSkipRecapButton, mbPlayerStarterUpgradeBox,
          mbPlayerTitleTextView, mbPlayerVolumeBar, mbPlayerVolumeBarLayout, mbPlayerVolumeSlidePad,
          mbPlayerWatchCreditButton);
    }
    // This local variable shares its name with the label, which Java allows because labels live in
    // a separate namespace. getResourceName gives the package:type/entry form, such as
    // com.misazo.activity:id/exo_rew, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, keeping the @NonNull promise on bind and both inflate
    // methods. Callers get no partially built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
