/*
 * Binds the episode cell layout: a LinearLayout root with a thumbnail, play icon, badge, name,
 * duration, two audio text views, a progress bar and a status text. inflate creates the views from
 * the layout resource and hands the root to bind, which looks up the nine children by ID one after
 * another and constructs the binding only after all succeed. If any is absent, bind throws a
 * NullPointerException naming that ID instead of returning a partly filled binding.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A view binding class for the layout file res/layout/cell_mb_episode.xml.
 */
public final class CellMbEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellMbEpisodeDurationTextView;

  @NonNull
  public final ImageView cellMbEpisodeFastTrackBadgeImageView;

  @NonNull
  public final TextView cellMbEpisodeNameTextView;

  @NonNull
  public final TextView cellMbEpisodeOriginalAudioTextView;

  @NonNull
  public final ImageView cellMbEpisodePlayIconImageView;

  @NonNull
  public final ProgressBar cellMbEpisodeProgressBar;

  @NonNull
  public final TextView cellMbEpisodeThAudioTextView;

  @NonNull
  public final ImageView cellMbEpisodeThumbnailImageView;

  @NonNull
  public final AppCompatTextView statusPackageTextView;

  /**
   * Only bind calls this, after confirming each view is non-null, so the public fields always hold
   * found views.
   */
  private CellMbEpisodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellMbEpisodeDurationTextView,
      @NonNull ImageView cellMbEpisodeFastTrackBadgeImageView,
      @NonNull TextView cellMbEpisodeNameTextView,
      @NonNull TextView cellMbEpisodeOriginalAudioTextView,
      @NonNull ImageView cellMbEpisodePlayIconImageView,
      @NonNull ProgressBar cellMbEpisodeProgressBar,
      @NonNull TextView cellMbEpisodeThAudioTextView,
      @NonNull ImageView cellMbEpisodeThumbnailImageView,
      @NonNull AppCompatTextView statusPackageTextView) {
    this.rootView = rootView;
    this.cellMbEpisodeDurationTextView = cellMbEpisodeDurationTextView;
    this.cellMbEpisodeFastTrackBadgeImageView = cellMbEpisodeFastTrackBadgeImageView;
    this.cellMbEpisodeNameTextView = cellMbEpisodeNameTextView;
    this.cellMbEpisodeOriginalAudioTextView = cellMbEpisodeOriginalAudioTextView;
    this.cellMbEpisodePlayIconImageView = cellMbEpisodePlayIconImageView;
    this.cellMbEpisodeProgressBar = cellMbEpisodeProgressBar;
    this.cellMbEpisodeThAudioTextView = cellMbEpisodeThAudioTextView;
    this.cellMbEpisodeThumbnailImageView = cellMbEpisodeThumbnailImageView;
    this.statusPackageTextView = statusPackageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root's layout_* attributes are dropped and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, if given, only shapes the root's layout params,
    // and addView below attaches when asked, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.cell_mb_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several views are missing. For example,
    // with both the name and thumbnail absent, the break after the name lookup leaves id at the
    // name ID, so the message names the name view.
    missingId: {
      id = R.id.cell_mb_episode_duration_text_view;
      TextView cellMbEpisodeDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbEpisodeDurationTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_episode_fast_track_badge_image_view;
      ImageView cellMbEpisodeFastTrackBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbEpisodeFastTrackBadgeImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_episode_name_text_view;
      TextView cellMbEpisodeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbEpisodeNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_episode_original_audio_text_view;
      TextView cellMbEpisodeOriginalAudioTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbEpisodeOriginalAudioTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_episode_play_icon_image_view;
      ImageView cellMbEpisodePlayIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbEpisodePlayIconImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_episode_progress_bar;
      ProgressBar cellMbEpisodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cellMbEpisodeProgressBar == null) {
        break missingId;
      }

      id = R.id.cell_mb_episode_th_audio_text_view;
      TextView cellMbEpisodeThAudioTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbEpisodeThAudioTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_episode_thumbnail_image_view;
      ImageView cellMbEpisodeThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbEpisodeThumbnailImageView == null) {
        break missingId;
      }

      // Last required lookup; reaching the constructor means all nine children were found.
      id = R.id.statusPackageTextView;
      AppCompatTextView statusPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPackageTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type throws ClassCastException after all
      // nine lookups have passed.
      return new CellMbEpisodeBinding((LinearLayout) rootView, cellMbEpisodeDurationTextView,
          cellMbEpisodeFastTrackBadgeImageView, cellMbEpisodeNameTextView,
          cellMbEpisodeOriginalAudioTextView, cellMbEpisodePlayIconImageView,
          cellMbEpisodeProgressBar, cellMbEpisodeThAudioTextView, cellMbEpisodeThumbnailImageView,
          statusPackageTextView);
    }
    // Reached only through a break, since the block's success path returns; id holds the failed ID
    // at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
