/*
 * Binds the cell_mb_short_clips layout under a LinearLayout root. The layout mixes text views, an
 * info Button, a poster ImageView, a media3 PlayerView and a ProgressBar. inflate creates the tree
 * and hands it to bind, which checks six children in declaration order and throws on the first
 * missing one. The binding holds only view references, so the PlayerView plays nothing until a
 * Player is set on it elsewhere.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbShortClipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellMbShortClipsDetailTextView;

  @NonNull
  public final Button cellMbShortClipsInfoButton;

  @NonNull
  public final ImageView cellMbShortClipsPosterImageView;

  @NonNull
  public final TextView cellMbShortClipsTitleTextView;

  /**
   * The binding neither creates nor releases a player for this view. That lifetime belongs to
   * whoever fills the cell.
   */
  @NonNull
  public final PlayerView cellMbShortClipsTrailerView;

  @NonNull
  public final ProgressBar mbShortClipsProgressBar;

  private CellMbShortClipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellMbShortClipsDetailTextView,
      @NonNull Button cellMbShortClipsInfoButton,
      @NonNull ImageView cellMbShortClipsPosterImageView,
      @NonNull TextView cellMbShortClipsTitleTextView,
      @NonNull PlayerView cellMbShortClipsTrailerView,
      @NonNull ProgressBar mbShortClipsProgressBar) {
    this.rootView = rootView;
    this.cellMbShortClipsDetailTextView = cellMbShortClipsDetailTextView;
    this.cellMbShortClipsInfoButton = cellMbShortClipsInfoButton;
    this.cellMbShortClipsPosterImageView = cellMbShortClipsPosterImageView;
    this.cellMbShortClipsTitleTextView = cellMbShortClipsTitleTextView;
    this.cellMbShortClipsTrailerView = cellMbShortClipsTrailerView;
    this.mbShortClipsProgressBar = mbShortClipsProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbShortClipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML width and height attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbShortClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters only. With attachToParent true, it must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.cell_mb_short_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbShortClipsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // If both the trailer view and the progress bar are absent, id holds the trailer ID at the
    // break, so only that one is named; the progress bar is reported on a later call once the
    // trailer exists.
    missingId: {
      id = R.id.cell_mb_short_clips_detail_text_view;
      TextView cellMbShortClipsDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbShortClipsDetailTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_short_clips_info_button;
      Button cellMbShortClipsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbShortClipsInfoButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_short_clips_poster_image_view;
      ImageView cellMbShortClipsPosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbShortClipsPosterImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_short_clips_title_text_view;
      TextView cellMbShortClipsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbShortClipsTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_short_clips_trailer_view;
      // The declared type decides the cast on assignment. A view with this ID that is not a
      // PlayerView throws ClassCastException here rather than the missing-view exception.
      PlayerView cellMbShortClipsTrailerView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbShortClipsTrailerView == null) {
        break missingId;
      }

      id = R.id.mb_short_clips_progress_bar;
      ProgressBar mbShortClipsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mbShortClipsProgressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws, even though all six children were
      // found.
      return new CellMbShortClipsBinding((LinearLayout) rootView,
          cellMbShortClipsDetailTextView, cellMbShortClipsInfoButton,
          cellMbShortClipsPosterImageView, cellMbShortClipsTitleTextView,
          cellMbShortClipsTrailerView, mbShortClipsProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
