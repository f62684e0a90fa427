/*
 * Binds the exo_tv_sport_epl_vod_control_view layout, whose root is a RelativeLayout, to twelve
 * typed child views, including a media3 DefaultTimeBar and several ImageView and AppCompatTextView
 * controls. Both inflate overloads hand the new view to bind, and bind can also be called directly
 * with a view inflated elsewhere. bind finds every child first and only then calls the private
 * constructor, so each public field is non-null for the life of the object. A layout variant that
 * omits any of these IDs makes bind throw, naming the missing ID.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ExoTvSportEplVodControlViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. Only bind assigns it, through the constructor, from the view it was
   * given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final ImageView exoForward;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * The lookup result is assigned to a DefaultTimeBar local in bind, so a view of another class
   * under R.id.exo_progress fails there with a ClassCastException rather than a null.
   */
  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageView exoReplay;

  @NonNull
  public final LinearLayout tvPlayerBackButton;

  @NonNull
  public final LinearLayout tvPlayerLanguageSelectButton;

  @NonNull
  public final AppCompatTextView tvPlayerLeftTextView;

  @NonNull
  public final LinearLayout tvPlayerQualitySelectButton;

  @NonNull
  public final AppCompatTextView tvPlayerRightTextView;

  @NonNull
  public final AppCompatTextView tvPlayerTitleTextView;

  /**
   * Takes the root plus the twelve children in the order bind finds them; private, so instances
   * come only from bind.
   */
  private ExoTvSportEplVodControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView exoDuration, @NonNull ImageView exoForward,
      @NonNull ImageView exoPlayPause, @NonNull AppCompatTextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageView exoReplay,
      @NonNull LinearLayout tvPlayerBackButton,
      @NonNull LinearLayout tvPlayerLanguageSelectButton,
      @NonNull AppCompatTextView tvPlayerLeftTextView,
      @NonNull LinearLayout tvPlayerQualitySelectButton,
      @NonNull AppCompatTextView tvPlayerRightTextView,
      @NonNull AppCompatTextView tvPlayerTitleTextView) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoForward = exoForward;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoReplay = exoReplay;
    this.tvPlayerBackButton = tvPlayerBackButton;
    this.tvPlayerLanguageSelectButton = tvPlayerLanguageSelectButton;
    this.tvPlayerLeftTextView = tvPlayerLeftTextView;
    this.tvPlayerQualitySelectButton = tvPlayerQualitySelectButton;
    this.tvPlayerRightTextView = tvPlayerRightTextView;
    this.tvPlayerTitleTextView = tvPlayerTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent, so the root receives no layout
   * parameters from a parent and is not attached anywhere.
   */
  @NonNull
  public static ExoTvSportEplVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the view is then added with
   * parent.addView.
   */
  @NonNull
  public static ExoTvSportEplVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: the inflater only uses parent to build layout
    // parameters, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.exo_tv_sport_epl_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoTvSportEplVodControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups run in field order, and the first one that returns null breaks out with
    // id still holding that ID. If only tv_player_title_text_view were absent, the eleven earlier
    // lookups would succeed and the message would name that last ID.
    missingId: {
      id = R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_forward;
      ImageView exoForward = ViewBindings.findChildViewById(rootView, id);
      if (exoForward == null) {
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

      id = R.id.exo_replay;
      ImageView exoReplay = ViewBindings.findChildViewById(rootView, id);
      if (exoReplay == null) {
        break missingId;
      }

      id = R.id.tv_player_back_button;
      LinearLayout tvPlayerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerBackButton == null) {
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

      id = R.id.tv_player_quality_select_button;
      LinearLayout tvPlayerQualitySelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerQualitySelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_right_text_view;
      AppCompatTextView tvPlayerRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRightTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_title_text_view;
      AppCompatTextView tvPlayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerTitleTextView == null) {
        break missingId;
      }

      // Only reachable once every lookup returned a view; the cast to RelativeLayout assumes the
      // layout's root is that class.
      return new ExoTvSportEplVodControlViewBinding((RelativeLayout) rootView, exoDuration,
          exoForward, exoPlayPause, exoPosition, exoProgress, exoReplay, tvPlayerBackButton,
          tvPlayerLanguageSelectButton, tvPlayerLeftTextView, tvPlayerQualitySelectButton,
          tvPlayerRightTextView, tvPlayerTitleTextView);
    }
    // Runs only after a break, turning the stored numeric ID into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
