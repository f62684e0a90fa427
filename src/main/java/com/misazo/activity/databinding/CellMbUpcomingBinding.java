/*
 * Binds the cell_mb_upcoming item layout: a LinearLayout root with nine required children, namely
 * four text views, two buttons, a poster image, a media3 PlayerView and a ProgressBar. Callers get
 * a binding from inflate, which inflates the layout and passes its root to bind, or call bind on a
 * root they inflated themselves. bind resolves the children one by one in a fixed order. It either
 * returns a binding whose fields are all non-null or throws a NullPointerException naming the
 * first absent id, and it casts the root, which must therefore be a LinearLayout.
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

public final class CellMbUpcomingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellMbUpcomingDateTextView;

  @NonNull
  public final TextView cellMbUpcomingDetailTextView;

  @NonNull
  public final Button cellMbUpcomingInfoButton;

  @NonNull
  public final TextView cellMbUpcomingKindTextView;

  @NonNull
  public final ImageView cellMbUpcomingPosterImageView;

  @NonNull
  public final Button cellMbUpcomingRemindButton;

  @NonNull
  public final TextView cellMbUpcomingTitleTextView;

  @NonNull
  public final PlayerView cellMbUpcomingTrailerView;

  @NonNull
  public final ProgressBar mbUpcomingProgressBar;

  /**
   * The parameters follow the same order in which bind resolves the views, from date to progress
   * bar. A new view must be added to the fields, to this constructor and to bind's lookup chain
   * together.
   */
  private CellMbUpcomingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellMbUpcomingDateTextView,
      @NonNull TextView cellMbUpcomingDetailTextView, @NonNull Button cellMbUpcomingInfoButton,
      @NonNull TextView cellMbUpcomingKindTextView,
      @NonNull ImageView cellMbUpcomingPosterImageView,
      @NonNull Button cellMbUpcomingRemindButton, @NonNull TextView cellMbUpcomingTitleTextView,
      @NonNull PlayerView cellMbUpcomingTrailerView, @NonNull ProgressBar mbUpcomingProgressBar) {
    this.rootView = rootView;
    this.cellMbUpcomingDateTextView = cellMbUpcomingDateTextView;
    this.cellMbUpcomingDetailTextView = cellMbUpcomingDetailTextView;
    this.cellMbUpcomingInfoButton = cellMbUpcomingInfoButton;
    this.cellMbUpcomingKindTextView = cellMbUpcomingKindTextView;
    this.cellMbUpcomingPosterImageView = cellMbUpcomingPosterImageView;
    this.cellMbUpcomingRemindButton = cellMbUpcomingRemindButton;
    this.cellMbUpcomingTitleTextView = cellMbUpcomingTitleTextView;
    this.cellMbUpcomingTrailerView = cellMbUpcomingTrailerView;
    this.mbUpcomingProgressBar = mbUpcomingProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind, never the parent given to inflate, even when the
    // item was attached to that parent.
    return rootView;
  }

  @NonNull
  public static CellMbUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the layout's root element are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_mb_upcoming, parent, false);
    // Attaching needs a non-null parent; in the inflate call above, parent only supplied layout
    // params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbUpcomingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The views are checked in this order: date, detail, info, kind, poster, remind, title,
      // trailer, progress bar. The first null ends the chain, so a layout missing both the remind
      // button and the trailer view reports only the remind button.
      id = R.id.cell_mb_upcoming_date_text_view;
      TextView cellMbUpcomingDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbUpcomingDateTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_upcoming_detail_text_view;
      TextView cellMbUpcomingDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbUpcomingDetailTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_upcoming_info_button;
      Button cellMbUpcomingInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbUpcomingInfoButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_upcoming_kind_text_view;
      TextView cellMbUpcomingKindTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbUpcomingKindTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_upcoming_poster_image_view;
      ImageView cellMbUpcomingPosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbUpcomingPosterImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_upcoming_remind_button;
      Button cellMbUpcomingRemindButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbUpcomingRemindButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_upcoming_title_text_view;
      TextView cellMbUpcomingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbUpcomingTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_upcoming_trailer_view;
      PlayerView cellMbUpcomingTrailerView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbUpcomingTrailerView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all nine views were found.
      id = R.id.mb_upcoming_progress_bar;
      ProgressBar mbUpcomingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mbUpcomingProgressBar == null) {
        break missingId;
      }

      return new CellMbUpcomingBinding((LinearLayout) rootView, cellMbUpcomingDateTextView,
          cellMbUpcomingDetailTextView, cellMbUpcomingInfoButton, cellMbUpcomingKindTextView,
          cellMbUpcomingPosterImageView, cellMbUpcomingRemindButton, cellMbUpcomingTitleTextView,
          cellMbUpcomingTrailerView, mbUpcomingProgressBar);
    }
    // The labeled block has no normal exit other than the return, so this line runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
