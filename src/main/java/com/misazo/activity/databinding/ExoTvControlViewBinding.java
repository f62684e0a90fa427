/*
 * Binds the views of the exo_tv_control_view layout to typed, non-null fields so that callers get
 * them without repeated id lookups. The flow is inflate, which builds the view tree, then bind,
 * which looks up all 19 required child views by id and hands them to the private constructor. If
 * any one is absent, bind throws instead of returning a partly filled object, so a caller that
 * holds an instance can rely on every field being set. Instances keep no state beyond these final
 * references, so one tree can be bound more than once; each result points at the same views.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Only bind creates instances, because the constructor is private, and bind returns an object only
 * after all its lookups have succeeded.
 */
public final class ExoTvControlViewBinding implements ViewBinding {
  /**
   * This is the top of the inflated tree, returned by getRoot; bind casts the view it is given to
   * FrameLayout, so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final LinearLayout tvPlayerBackButton;

  @NonNull
  public final Button tvPlayerBuyPackageButton;

  @NonNull
  public final AppCompatTextView tvPlayerEpisodeTextView;

  @NonNull
  public final TextView tvPlayerFreeTrialTextview;

  @NonNull
  public final LinearLayout tvPlayerLanguageSelectButton;

  @NonNull
  public final AppCompatTextView tvPlayerLeftTextView;

  @NonNull
  public final LinearLayout tvPlayerNextEpisodeButton;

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
  public final LinearLayout tvPlayerStarterUpgradeBox;

  @NonNull
  public final AppCompatTextView tvPlayerTitleTextView;

  @NonNull
  public final Button tvPlayerWatchCreditButton;

  /**
   * Only stores references; all null checks and lookups happen in bind before this is called.
   */
  private ExoTvControlViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull ImageView exoPlayPause,
      @NonNull AppCompatTextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull LinearLayout tvPlayerBackButton, @NonNull Button tvPlayerBuyPackageButton,
      @NonNull AppCompatTextView tvPlayerEpisodeTextView,
      @NonNull TextView tvPlayerFreeTrialTextview,
      @NonNull LinearLayout tvPlayerLanguageSelectButton,
      @NonNull AppCompatTextView tvPlayerLeftTextView,
      @NonNull LinearLayout tvPlayerNextEpisodeButton,
      @NonNull AppCompatTextView tvPlayerRightTextView, @NonNull Button tvPlayerSkipCreditButton,
      @NonNull LinearLayout tvPlayerSkipCreditLayout, @NonNull Button tvPlayerSkipIntroButton,
      @NonNull Button tvPlayerSkipRecapButton, @NonNull LinearLayout tvPlayerStarterUpgradeBox,
      @NonNull AppCompatTextView tvPlayerTitleTextView,
      @NonNull Button tvPlayerWatchCreditButton) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.tvPlayerBackButton = tvPlayerBackButton;
    this.tvPlayerBuyPackageButton = tvPlayerBuyPackageButton;
    this.tvPlayerEpisodeTextView = tvPlayerEpisodeTextView;
    this.tvPlayerFreeTrialTextview = tvPlayerFreeTrialTextview;
    this.tvPlayerLanguageSelectButton = tvPlayerLanguageSelectButton;
    this.tvPlayerLeftTextView = tvPlayerLeftTextView;
    this.tvPlayerNextEpisodeButton = tvPlayerNextEpisodeButton;
    this.tvPlayerRightTextView = tvPlayerRightTextView;
    this.tvPlayerSkipCreditButton = tvPlayerSkipCreditButton;
    this.tvPlayerSkipCreditLayout = tvPlayerSkipCreditLayout;
    this.tvPlayerSkipIntroButton = tvPlayerSkipIntroButton;
    this.tvPlayerSkipRecapButton = tvPlayerSkipRecapButton;
    this.tvPlayerStarterUpgradeBox = tvPlayerStarterUpgradeBox;
    this.tvPlayerTitleTextView = tvPlayerTitleTextView;
    this.tvPlayerWatchCreditButton = tvPlayerWatchCreditButton;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Makes a detached tree: with a null parent the root gets no layout params from a container, and
   * the caller must add it to a view group itself.
   */
  @NonNull
  public static ExoTvControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent must be false when parent is null, because the true branch calls addView on the
   * parent.
   */
  @NonNull
  public static ExoTvControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so that the inflated root, not the parent,
    // comes back; the parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.exo_tv_control_view, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, so that bind below always gets the layout's own root
      // rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required ids, whether it came from inflate or from
   * elsewhere; the first missing view ends the search, and the later ids are not checked.
   */
  @NonNull
  public static ExoTvControlViewBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still holds the id of the first view
    // that was not found.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block to the
    // throw below; finding every view ends in the return instead.
    missingId: {
      id = R.id.exo_duration;
      // The generic result type is taken from the declared local, so a view with this id but an
      // unrelated class fails here with a ClassCastException, not with the missing-view error.
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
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

      id = R.id.tv_player_back_button;
      LinearLayout tvPlayerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerBackButton == null) {
        break missingId;
      }

      id = R.id.tv_player_buy_package_button;
      Button tvPlayerBuyPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerBuyPackageButton == null) {
        break missingId;
      }

      id = R.id.tv_player_episode_text_view;
      AppCompatTextView tvPlayerEpisodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerEpisodeTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_free_trial_textview;
      TextView tvPlayerFreeTrialTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerFreeTrialTextview == null) {
        break missingId;
      }

      id = R.id.tv_player_language_select_button;
      LinearLayout tvPlayerLanguageSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLanguageSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_left_text_view;
      AppCompatTextView tvPlayerLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLeftTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_next_episode_button;
      LinearLayout tvPlayerNextEpisodeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerNextEpisodeButton == null) {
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

      id = R.id.tv_player_starter_upgrade_box;
      LinearLayout tvPlayerStarterUpgradeBox = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerStarterUpgradeBox == null) {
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

      // Reached only when all 19 lookups returned non-null, which is what backs the @NonNull on
      // each field.
      return new ExoTvControlViewBinding((FrameLayout) rootView, exoDuration, exoPlayPause,
          exoPosition, exoProgress, tvPlayerBackButton, tvPlayerBuyPackageButton,
          tvPlayerEpisodeTextView, tvPlayerFreeTrialTextview, tvPlayerLanguageSelectButton,
          tvPlayerLeftTextView, tvPlayerNextEpisodeButton, tvPlayerRightTextView,
          tvPlayerSkipCreditButton, tvPlayerSkipCreditLayout, tvPlayerSkipIntroButton,
          tvPlayerSkipRecapButton, tvPlayerStarterUpgradeBox, tvPlayerTitleTextView,
          tvPlayerWatchCreditButton);
    }
    // Turns the numeric id into its readable resource name; for example, if exo_position is the
    // first one absent, the name is com.misazo.activity:id/exo_position.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast with the readable id, so a layout change that drops or renames a required view
    // shows up at the first bind and not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
