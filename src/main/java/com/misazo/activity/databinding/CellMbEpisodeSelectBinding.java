/*
 * Binds the selectable-episode cell layout, which uses the same view IDs as the episode cell
 * except the two audio text views. inflate creates the views and passes the LinearLayout root to
 * bind. bind looks up seven children by ID in order and either returns a binding holding all of
 * them or throws, naming the first one that was not found.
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
 * A view binding class for the layout file res/layout/cell_mb_episode_select.xml.
 */
public final class CellMbEpisodeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellMbEpisodeDurationTextView;

  @NonNull
  public final ImageView cellMbEpisodeFastTrackBadgeImageView;

  @NonNull
  public final TextView cellMbEpisodeNameTextView;

  @NonNull
  public final ImageView cellMbEpisodePlayIconImageView;

  @NonNull
  public final ProgressBar cellMbEpisodeProgressBar;

  @NonNull
  public final ImageView cellMbEpisodeThumbnailImageView;

  @NonNull
  public final AppCompatTextView statusPackageTextView;

  /**
   * Private, reached only from bind once every lookup has returned a view.
   */
  private CellMbEpisodeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellMbEpisodeDurationTextView,
      @NonNull ImageView cellMbEpisodeFastTrackBadgeImageView,
      @NonNull TextView cellMbEpisodeNameTextView,
      @NonNull ImageView cellMbEpisodePlayIconImageView,
      @NonNull ProgressBar cellMbEpisodeProgressBar,
      @NonNull ImageView cellMbEpisodeThumbnailImageView,
      @NonNull AppCompatTextView statusPackageTextView) {
    this.rootView = rootView;
    this.cellMbEpisodeDurationTextView = cellMbEpisodeDurationTextView;
    this.cellMbEpisodeFastTrackBadgeImageView = cellMbEpisodeFastTrackBadgeImageView;
    this.cellMbEpisodeNameTextView = cellMbEpisodeNameTextView;
    this.cellMbEpisodePlayIconImageView = cellMbEpisodePlayIconImageView;
    this.cellMbEpisodeProgressBar = cellMbEpisodeProgressBar;
    this.cellMbEpisodeThumbnailImageView = cellMbEpisodeThumbnailImageView;
    this.statusPackageTextView = statusPackageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbEpisodeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbEpisodeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView below does when requested, and throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.cell_mb_episode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbEpisodeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the return and lands on the error path with id set
    // to the failed lookup. For example, a missing progress bar stops the search before the
    // thumbnail and status views are checked.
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

      id = R.id.cell_mb_episode_thumbnail_image_view;
      ImageView cellMbEpisodeThumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbEpisodeThumbnailImageView == null) {
        break missingId;
      }

      // Final lookup; passing it means all seven children exist.
      id = R.id.statusPackageTextView;
      AppCompatTextView statusPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusPackageTextView == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view error.
      return new CellMbEpisodeSelectBinding((LinearLayout) rootView, cellMbEpisodeDurationTextView,
          cellMbEpisodeFastTrackBadgeImageView, cellMbEpisodeNameTextView,
          cellMbEpisodePlayIconImageView, cellMbEpisodeProgressBar, cellMbEpisodeThumbnailImageView,
          statusPackageTextView);
    }
    // getResourceName gives the ID's full resource name, so the message is readable rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
