/*
 * Keeps references to the nine child views of the episode cell layout, whose top element must be a
 * LinearLayout. Both inflate overloads build R.layout.cell_tv_poster_episode and pass the new root
 * to bind. bind looks each child up by id in field order. It either returns the immutable holder
 * or throws a NullPointerException that names the first id it could not find.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvPosterEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellTvEpisodeBackgroundImageView;

  /**
   * Declared as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View cellTvEpisodeBackgroundView;

  @NonNull
  public final TextView cellTvEpisodeBuyPackageTextView;

  @NonNull
  public final TextView cellTvEpisodeDurationTextView;

  @NonNull
  public final ImageView cellTvEpisodeFastTrackBadgeImageView;

  @NonNull
  public final ImageView cellTvEpisodeLockImageView;

  @NonNull
  public final TextView cellTvEpisodeNameTextView;

  @NonNull
  public final TextView cellTvEpisodeOriginalAudioTextView;

  @NonNull
  public final TextView cellTvEpisodeThAudioTextView;

  /**
   * Only bind calls this, after each of the nine lookups has returned a view, so every public
   * field is non-null.
   */
  private CellTvPosterEpisodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellTvEpisodeBackgroundImageView,
      @NonNull View cellTvEpisodeBackgroundView,
      @NonNull TextView cellTvEpisodeBuyPackageTextView,
      @NonNull TextView cellTvEpisodeDurationTextView,
      @NonNull ImageView cellTvEpisodeFastTrackBadgeImageView,
      @NonNull ImageView cellTvEpisodeLockImageView, @NonNull TextView cellTvEpisodeNameTextView,
      @NonNull TextView cellTvEpisodeOriginalAudioTextView,
      @NonNull TextView cellTvEpisodeThAudioTextView) {
    this.rootView = rootView;
    this.cellTvEpisodeBackgroundImageView = cellTvEpisodeBackgroundImageView;
    this.cellTvEpisodeBackgroundView = cellTvEpisodeBackgroundView;
    this.cellTvEpisodeBuyPackageTextView = cellTvEpisodeBuyPackageTextView;
    this.cellTvEpisodeDurationTextView = cellTvEpisodeDurationTextView;
    this.cellTvEpisodeFastTrackBadgeImageView = cellTvEpisodeFastTrackBadgeImageView;
    this.cellTvEpisodeLockImageView = cellTvEpisodeLockImageView;
    this.cellTvEpisodeNameTextView = cellTvEpisodeNameTextView;
    this.cellTvEpisodeOriginalAudioTextView = cellTvEpisodeOriginalAudioTextView;
    this.cellTvEpisodeThAudioTextView = cellTvEpisodeThAudioTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPosterEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the cell detached: there is no parent to supply layout params, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvPosterEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's LinearLayout root, not the
    // parent. The parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.cell_tv_poster_episode, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvPosterEpisodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from this labelled block skips the return and reaches the throw below, with id
    // holding the lookup that failed.
    missingId: {
      // Lookups follow field order and search beneath rootView only. A view whose class does not
      // match its local variable fails its cast at assignment.
      id = R.id.cell_tv_episode_background_image_view;
      ImageView cellTvEpisodeBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_background_view;
      // Succeeds for any view class, since the target type is View.
      View cellTvEpisodeBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeBackgroundView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_buy_package_text_view;
      TextView cellTvEpisodeBuyPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeBuyPackageTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_duration_text_view;
      TextView cellTvEpisodeDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeDurationTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_fast_track_badge_image_view;
      ImageView cellTvEpisodeFastTrackBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeFastTrackBadgeImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_lock_image_view;
      ImageView cellTvEpisodeLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeLockImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_name_text_view;
      TextView cellTvEpisodeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_original_audio_text_view;
      TextView cellTvEpisodeOriginalAudioTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeOriginalAudioTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_th_audio_text_view;
      TextView cellTvEpisodeThAudioTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeThAudioTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CellTvPosterEpisodeBinding((LinearLayout) rootView,
          cellTvEpisodeBackgroundImageView, cellTvEpisodeBackgroundView,
          cellTvEpisodeBuyPackageTextView, cellTvEpisodeDurationTextView,
          cellTvEpisodeFastTrackBadgeImageView, cellTvEpisodeLockImageView,
          cellTvEpisodeNameTextView, cellTvEpisodeOriginalAudioTextView,
          cellTvEpisodeThAudioTextView);
    }
    // Example: if only the last lookup fails, the eight before it succeed and the message names
    // R.id.cell_tv_episode_th_audio_text_view in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also passes out of both inflate overloads, and any views
    // already found are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
