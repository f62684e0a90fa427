/*
 * Binds the activity_tv_short_clips_player layout, rooted at a RelativeLayout, to eleven typed
 * children: three Buttons, one LinearLayout, three AppCompatTextViews, a ProgressBar, an
 * ImageView, a media3 PlayerView and a leanback VerticalGridView. Both inflate overloads produce
 * the view tree and pass its root to bind. bind looks up each id in turn and calls the private
 * constructor only once all eleven are present. The binding only holds references; no player is
 * created or attached here.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Every field is final and non-null once constructed, so code using this class needs no null
 * checks on these views.
 */
public final class ActivityTvShortClipsPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cellTvShortClipsBackButton;

  @NonNull
  public final Button cellTvShortClipsNextButton;

  @NonNull
  public final LinearLayout tvCannotConnectLinearLayout;

  @NonNull
  public final AppCompatTextView tvCannotConnectTextView;

  @NonNull
  public final AppCompatTextView tvCodeMessageTextView;

  @NonNull
  public final Button tvRetryButton;

  @NonNull
  public final ProgressBar tvShortClipsLoadingProgressBar;

  @NonNull
  public final ImageView tvShortClipsMainBanner;

  @NonNull
  public final AppCompatTextView tvShortClipsTitleTextView;

  /**
   * Only the media3 view is held; this class never calls setPlayer on it.
   */
  @NonNull
  public final PlayerView tvShortClipsTrailerPlayerView;

  @NonNull
  public final VerticalGridView tvShortClipsVerticalGridView;

  /**
   * Parameters follow bind's lookup order. The three Button arguments share a type, so swapping
   * them would compile but would cross the back, next and retry fields.
   */
  private ActivityTvShortClipsPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cellTvShortClipsBackButton, @NonNull Button cellTvShortClipsNextButton,
      @NonNull LinearLayout tvCannotConnectLinearLayout,
      @NonNull AppCompatTextView tvCannotConnectTextView,
      @NonNull AppCompatTextView tvCodeMessageTextView, @NonNull Button tvRetryButton,
      @NonNull ProgressBar tvShortClipsLoadingProgressBar,
      @NonNull ImageView tvShortClipsMainBanner, @NonNull AppCompatTextView tvShortClipsTitleTextView,
      @NonNull PlayerView tvShortClipsTrailerPlayerView,
      @NonNull VerticalGridView tvShortClipsVerticalGridView) {
    this.rootView = rootView;
    this.cellTvShortClipsBackButton = cellTvShortClipsBackButton;
    this.cellTvShortClipsNextButton = cellTvShortClipsNextButton;
    this.tvCannotConnectLinearLayout = tvCannotConnectLinearLayout;
    this.tvCannotConnectTextView = tvCannotConnectTextView;
    this.tvCodeMessageTextView = tvCodeMessageTextView;
    this.tvRetryButton = tvRetryButton;
    this.tvShortClipsLoadingProgressBar = tvShortClipsLoadingProgressBar;
    this.tvShortClipsMainBanner = tvShortClipsMainBanner;
    this.tvShortClipsTitleTextView = tvShortClipsTitleTextView;
    this.tvShortClipsTrailerPlayerView = tvShortClipsTrailerPlayerView;
    this.tvShortClipsVerticalGridView = tvShortClipsVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvShortClipsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvShortClipsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so its return value is the layout root rather than parent. A
    // given parent only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_tv_short_clips_player, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the root is added after inflation; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvShortClipsPlayerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The back button is the first id checked, so a tree holding none of these ids reports
      // cell_tv_short_clips_back_button.
      id = R.id.cell_tv_short_clips_back_button;
      Button cellTvShortClipsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cellTvShortClipsBackButton == null) {
        break missingId;
      }

      id = R.id.cell_tv_short_clips_next_button;
      Button cellTvShortClipsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (cellTvShortClipsNextButton == null) {
        break missingId;
      }

      id = R.id.tv_cannot_connect_linear_layout;
      LinearLayout tvCannotConnectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotConnectLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_cannot_connect_text_view;
      AppCompatTextView tvCannotConnectTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotConnectTextView == null) {
        break missingId;
      }

      id = R.id.tv_code_message_text_view;
      AppCompatTextView tvCodeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeMessageTextView == null) {
        break missingId;
      }

      id = R.id.tv_retry_button;
      Button tvRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryButton == null) {
        break missingId;
      }

      id = R.id.tv_short_clips_loading_progress_bar;
      ProgressBar tvShortClipsLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvShortClipsLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_short_clips_main_banner;
      ImageView tvShortClipsMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvShortClipsMainBanner == null) {
        break missingId;
      }

      id = R.id.tv_short_clips_title_text_view;
      AppCompatTextView tvShortClipsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvShortClipsTitleTextView == null) {
        break missingId;
      }

      // If only the player view is missing, the ten earlier lookups succeed, id is left at
      // R.id.tv_short_clips_trailer_player_view, and the grid is never looked up.
      id = R.id.tv_short_clips_trailer_player_view;
      PlayerView tvShortClipsTrailerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (tvShortClipsTrailerPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_short_clips_vertical_grid_view;
      VerticalGridView tvShortClipsVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvShortClipsVerticalGridView == null) {
        break missingId;
      }

      // The cast comes last: a root that is not a RelativeLayout throws ClassCastException even
      // with all eleven children present.
      return new ActivityTvShortClipsPlayerBinding((RelativeLayout) rootView,
          cellTvShortClipsBackButton, cellTvShortClipsNextButton, tvCannotConnectLinearLayout,
          tvCannotConnectTextView, tvCodeMessageTextView, tvRetryButton,
          tvShortClipsLoadingProgressBar, tvShortClipsMainBanner, tvShortClipsTitleTextView,
          tvShortClipsTrailerPlayerView, tvShortClipsVerticalGridView);
    }
    // Resolves the kept id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, not as a return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
