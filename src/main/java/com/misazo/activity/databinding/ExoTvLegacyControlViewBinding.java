/*
 * Binds the exo_tv_legacy_control_view layout, which needs 21 views, to typed fields in the same
 * way as ExoTvControlViewBinding. Unlike that binding, it has separate play and pause buttons plus
 * fast-forward and rewind buttons, and its episode, language, quality, speed, restart and
 * next-episode controls are ImageButtons. The two inflate overloads build the tree, and bind finds
 * each required view by id, in declaration order, then passes them to the private constructor. A
 * missing view at any step stops the binding with an exception naming its id, so no instance ever
 * has an unset field.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Holds only final references into one inflated tree; it cannot be built except through bind, so
 * each field is known to be non-null.
 */
public final class ExoTvLegacyControlViewBinding implements ViewBinding {
  /**
   * Root of the bound tree; the cast in bind requires the view passed in to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  /**
   * exoPause and exoPlay are two separate buttons here, while the other control binding has a
   * single exoPlayPause view; code shared between the two layouts must handle both shapes.
   */
  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * A media3 DefaultTimeBar; bind requires the view with this id to be of that class or its cast
   * fails.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageButton tvPlayerEpisodeSelectButton;

  @NonNull
  public final ImageButton tvPlayerLanguageSelectButton;

  @NonNull
  public final AppCompatTextView tvPlayerLeftTextView;

  @NonNull
  public final ImageButton tvPlayerNextEpisodeButton;

  @NonNull
  public final ImageButton tvPlayerQualitySelectButton;

  @NonNull
  public final ImageButton tvPlayerRestartButton;

  @NonNull
  public final AppCompatTextView tvPlayerRightTextView;

  @NonNull
  public final Button tvPlayerSkipCreditButton;

  @NonNull
  public final LinearLayout tvPlayerSkipCreditLayout;

  @NonNull
  public final Button tvPlayerSkipIntroButton;

  @NonNull
  public final Button tvPlayerSkipRecapButton;

  @NonNull
  public final ImageButton tvPlayerSpeedSelectButton;

  @NonNull
  public final AppCompatTextView tvPlayerTitleTextView;

  @NonNull
  public final Button tvPlayerWatchCreditButton;

  /**
   * Stores the 21 views and the root in the given order; the order of the arguments here must
   * match the order used in the call from bind.
   */
  private ExoTvLegacyControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull AppCompatTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew, @NonNull ImageButton tvPlayerEpisodeSelectButton,
      @NonNull ImageButton tvPlayerLanguageSelectButton,
      @NonNull AppCompatTextView tvPlayerLeftTextView,
      @NonNull ImageButton tvPlayerNextEpisodeButton,
      @NonNull ImageButton tvPlayerQualitySelectButton, @NonNull ImageButton tvPlayerRestartButton,
      @NonNull AppCompatTextView tvPlayerRightTextView, @NonNull Button tvPlayerSkipCreditButton,
      @NonNull LinearLayout tvPlayerSkipCreditLayout, @NonNull Button tvPlayerSkipIntroButton,
      @NonNull Button tvPlayerSkipRecapButton, @NonNull ImageButton tvPlayerSpeedSelectButton,
      @NonNull AppCompatTextView tvPlayerTitleTextView,
      @NonNull Button tvPlayerWatchCreditButton) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.tvPlayerEpisodeSelectButton = tvPlayerEpisodeSelectButton;
    this.tvPlayerLanguageSelectButton = tvPlayerLanguageSelectButton;
    this.tvPlayerLeftTextView = tvPlayerLeftTextView;
    this.tvPlayerNextEpisodeButton = tvPlayerNextEpisodeButton;
    this.tvPlayerQualitySelectButton = tvPlayerQualitySelectButton;
    this.tvPlayerRestartButton = tvPlayerRestartButton;
    this.tvPlayerRightTextView = tvPlayerRightTextView;
    this.tvPlayerSkipCreditButton = tvPlayerSkipCreditButton;
    this.tvPlayerSkipCreditLayout = tvPlayerSkipCreditLayout;
    this.tvPlayerSkipIntroButton = tvPlayerSkipIntroButton;
    this.tvPlayerSkipRecapButton = tvPlayerSkipRecapButton;
    this.tvPlayerSpeedSelectButton = tvPlayerSpeedSelectButton;
    this.tvPlayerTitleTextView = tvPlayerTitleTextView;
    this.tvPlayerWatchCreditButton = tvPlayerWatchCreditButton;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, typed narrower than the ViewBinding
   * interface asks for.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the new tree is not attached anywhere
   * and gets no parent layout params.
   */
  @NonNull
  public static ExoTvLegacyControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent reaches parent.addView and fails there.
   */
  @NonNull
  public static ExoTvLegacyControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to, so the returned view is the layout's root;
    // the parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.exo_tv_legacy_control_view, parent, false);
    if (attachToParent) {
      // Attaches after inflation, so the tree is in the parent before bind runs, but the lookups
      // still start from the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when all 21 ids resolve under rootView; lookups run in declaration order, and
   * the first one that returns null decides the error message.
   */
  @NonNull
  public static ExoTvLegacyControlViewBinding bind(@NonNull View rootView) {
    // Declared before the block so that the id which caused a break is still set when control
    // reaches the throw.
    int id;
    // A break from any lookup skips the return and falls through to building the error; the block
    // ends normally only by returning.
    missingId: {
      id = R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      // As with every lookup here, the result is cast to the local's type, so a view with the
      // right id but the wrong class raises ClassCastException, not the missing-view exception.
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_player_episode_select_button;
      ImageButton tvPlayerEpisodeSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerEpisodeSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_language_select_button;
      ImageButton tvPlayerLanguageSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLanguageSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_left_text_view;
      AppCompatTextView tvPlayerLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLeftTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_next_episode_button;
      ImageButton tvPlayerNextEpisodeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNextEpisodeButton == null) {
        break missingId;
      }

      id = R.id.tv_player_quality_select_button;
      ImageButton tvPlayerQualitySelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerQualitySelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_restart_button;
      ImageButton tvPlayerRestartButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRestartButton == null) {
        break missingId;
      }

      id = R.id.tv_player_right_text_view;
      AppCompatTextView tvPlayerRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRightTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_skip_credit_button;
      Button tvPlayerSkipCreditButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSkipCreditButton == null) {
        break missingId;
      }

      id = R.id.tv_player_skip_credit_layout;
      LinearLayout tvPlayerSkipCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSkipCreditLayout == null) {
        break missingId;
      }

      id = R.id.tv_player_skip_intro_button;
      Button tvPlayerSkipIntroButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSkipIntroButton == null) {
        break missingId;
      }

      id = R.id.tv_player_skip_recap_button;
      Button tvPlayerSkipRecapButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSkipRecapButton == null) {
        break missingId;
      }

      id = R.id.tv_player_speed_select_button;
      ImageButton tvPlayerSpeedSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerSpeedSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_title_text_view;
      AppCompatTextView tvPlayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_watch_credit_button;
      Button tvPlayerWatchCreditButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerWatchCreditButton == null) {
        break missingId;
      }

      // Reached only after all 21 checks have passed; the cast to FrameLayout throws if the root
      // passed in is some other view class.
      return new ExoTvLegacyControlViewBinding((FrameLayout) rootView, exoDuration, exoFfwd,
          exoPause, exoPlay, exoPosition, exoProgress, exoRew, tvPlayerEpisodeSelectButton,
          tvPlayerLanguageSelectButton, tvPlayerLeftTextView, tvPlayerNextEpisodeButton,
          tvPlayerQualitySelectButton, tvPlayerRestartButton, tvPlayerRightTextView,
          tvPlayerSkipCreditButton, tvPlayerSkipCreditLayout, tvPlayerSkipIntroButton,
          tvPlayerSkipRecapButton, tvPlayerSpeedSelectButton, tvPlayerTitleTextView,
          tvPlayerWatchCreditButton);
    }
    // Resolves the last id assigned to its name; for example, if only exo_rew were absent, the
    // message would end with com.misazo.activity:id/exo_rew.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the view's resource name, so a renamed or deleted id
    // in the layout fails at bind time, not at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
