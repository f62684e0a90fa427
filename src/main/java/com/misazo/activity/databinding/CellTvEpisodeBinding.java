/*
 * Binds the cell_tv_episode layout, rooted in a LinearLayout, to typed fields for three images,
 * four text views and a progress bar. inflate builds the tree from the layout resource and always
 * ends in bind. bind resolves each of the eight children by id in a fixed order, stops at the
 * first one absent and throws with that id's resource name. A successful bind yields a holder
 * whose fields are final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellTvEpisodeBackgroundImageView;

  @NonNull
  public final TextView cellTvEpisodeDescriptionTextView;

  @NonNull
  public final TextView cellTvEpisodeDurationTextView;

  @NonNull
  public final ImageView cellTvEpisodeFadeImageView;

  @NonNull
  public final ImageView cellTvEpisodeFastTrackBadgeImageView;

  @NonNull
  public final TextView cellTvEpisodeNumberTextView;

  @NonNull
  public final ProgressBar cellTvEpisodeProgressBar;

  @NonNull
  public final TextView cellTvEpisodeTitleTextView;

  /**
   * Only bind calls this, and only after all eight lookups succeeded, so no field is ever null.
   */
  private CellTvEpisodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellTvEpisodeBackgroundImageView,
      @NonNull TextView cellTvEpisodeDescriptionTextView,
      @NonNull TextView cellTvEpisodeDurationTextView,
      @NonNull ImageView cellTvEpisodeFadeImageView,
      @NonNull ImageView cellTvEpisodeFastTrackBadgeImageView,
      @NonNull TextView cellTvEpisodeNumberTextView, @NonNull ProgressBar cellTvEpisodeProgressBar,
      @NonNull TextView cellTvEpisodeTitleTextView) {
    this.rootView = rootView;
    this.cellTvEpisodeBackgroundImageView = cellTvEpisodeBackgroundImageView;
    this.cellTvEpisodeDescriptionTextView = cellTvEpisodeDescriptionTextView;
    this.cellTvEpisodeDurationTextView = cellTvEpisodeDurationTextView;
    this.cellTvEpisodeFadeImageView = cellTvEpisodeFadeImageView;
    this.cellTvEpisodeFastTrackBadgeImageView = cellTvEpisodeFastTrackBadgeImageView;
    this.cellTvEpisodeNumberTextView = cellTvEpisodeNumberTextView;
    this.cellTvEpisodeProgressBar = cellTvEpisodeProgressBar;
    this.cellTvEpisodeTitleTextView = cellTvEpisodeTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the value it returns is the layout root
    // itself. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.cell_tv_episode, parent, false);
    // Attaching happens after inflation, so a null parent combined with attachToParent true fails
    // here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvEpisodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id names the view that
    // was missing. For example, if only the progress bar is absent, the six earlier lookups
    // succeed, id equals R.id.cell_tv_episode_progress_bar, and the title view is never searched.
    missingId: {
      id = R.id.cell_tv_episode_background_image_view;
      ImageView cellTvEpisodeBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_description_text_view;
      TextView cellTvEpisodeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_duration_text_view;
      TextView cellTvEpisodeDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeDurationTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_fade_image_view;
      ImageView cellTvEpisodeFadeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeFadeImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_fast_track_badge_image_view;
      ImageView cellTvEpisodeFastTrackBadgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeFastTrackBadgeImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_number_text_view;
      TextView cellTvEpisodeNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeNumberTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_progress_bar;
      ProgressBar cellTvEpisodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeProgressBar == null) {
        break missingId;
      }

      id = R.id.cell_tv_episode_title_text_view;
      TextView cellTvEpisodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvEpisodeTitleTextView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if bind is given a view of
      // another type.
      return new CellTvEpisodeBinding((LinearLayout) rootView, cellTvEpisodeBackgroundImageView,
          cellTvEpisodeDescriptionTextView, cellTvEpisodeDurationTextView,
          cellTvEpisodeFadeImageView, cellTvEpisodeFastTrackBadgeImageView,
          cellTvEpisodeNumberTextView, cellTvEpisodeProgressBar, cellTvEpisodeTitleTextView);
    }
    // Only the break path reaches here, because the return above skips it on success.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
