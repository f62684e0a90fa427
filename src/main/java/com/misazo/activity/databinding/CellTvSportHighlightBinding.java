/*
 * Wraps a highlight-cell layout whose root is a RelativeLayout holding seven required image and
 * text views. Either inflate overload builds a fresh view tree, optionally adds it to a parent,
 * and hands its root to bind. bind checks each child ID in a fixed order and builds the binding
 * only once all seven are present, so every public field is non-null afterwards. getRoot returns
 * the same root that was passed to bind.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvSportHighlightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellMbSportHighlightAwayTeamImageView;

  @NonNull
  public final TextView cellMbSportHighlightAwayTeamNameTextView;

  @NonNull
  public final TextView cellMbSportHighlightDateTextView;

  @NonNull
  public final ImageView cellMbSportHighlightHomeTeamImageView;

  @NonNull
  public final TextView cellMbSportHighlightHomeTeamNameTextView;

  @NonNull
  public final ImageView cellMbSportHighlightImageView;

  @NonNull
  public final TextView cellMbSportHighlightTitleTextView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private CellTvSportHighlightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbSportHighlightAwayTeamImageView,
      @NonNull TextView cellMbSportHighlightAwayTeamNameTextView,
      @NonNull TextView cellMbSportHighlightDateTextView,
      @NonNull ImageView cellMbSportHighlightHomeTeamImageView,
      @NonNull TextView cellMbSportHighlightHomeTeamNameTextView,
      @NonNull ImageView cellMbSportHighlightImageView,
      @NonNull TextView cellMbSportHighlightTitleTextView) {
    this.rootView = rootView;
    this.cellMbSportHighlightAwayTeamImageView = cellMbSportHighlightAwayTeamImageView;
    this.cellMbSportHighlightAwayTeamNameTextView = cellMbSportHighlightAwayTeamNameTextView;
    this.cellMbSportHighlightDateTextView = cellMbSportHighlightDateTextView;
    this.cellMbSportHighlightHomeTeamImageView = cellMbSportHighlightHomeTeamImageView;
    this.cellMbSportHighlightHomeTeamNameTextView = cellMbSportHighlightHomeTeamNameTextView;
    this.cellMbSportHighlightImageView = cellMbSportHighlightImageView;
    this.cellMbSportHighlightTitleTextView = cellMbSportHighlightTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvSportHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes on the layout's root are not resolved against a
    // container, and the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvSportHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent, if given, only supplies layout params. Attaching is done by hand below so
    // that bind receives the new root.
    View root = inflater.inflate(R.layout.cell_tv_sport_highlight, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvSportHighlightBinding bind(@NonNull View rootView) {
    // Looks up the direct child views; the first missing one is reported by resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set, which skips the
    // return; lookup order decides which ID is reported when several are absent, e.g. with both
    // the away team image and the title missing, the away team image is named.
    missingId: {
      id = R.id.cell_mb_sport_highlight_away_team_image_view;
      ImageView cellMbSportHighlightAwayTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportHighlightAwayTeamImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_highlight_away_team_name_text_view;
      TextView cellMbSportHighlightAwayTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportHighlightAwayTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_highlight_date_text_view;
      TextView cellMbSportHighlightDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportHighlightDateTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_highlight_home_team_image_view;
      ImageView cellMbSportHighlightHomeTeamImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportHighlightHomeTeamImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_highlight_home_team_name_text_view;
      TextView cellMbSportHighlightHomeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportHighlightHomeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_highlight_image_view;
      ImageView cellMbSportHighlightImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportHighlightImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_highlight_title_text_view;
      TextView cellMbSportHighlightTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportHighlightTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a RelativeLayout.
      return new CellTvSportHighlightBinding((RelativeLayout) rootView,
          cellMbSportHighlightAwayTeamImageView, cellMbSportHighlightAwayTeamNameTextView,
          cellMbSportHighlightDateTextView, cellMbSportHighlightHomeTeamImageView,
          cellMbSportHighlightHomeTeamNameTextView, cellMbSportHighlightImageView,
          cellMbSportHighlightTitleTextView);
    }
    // getResourceName yields a package:type/entry string, e.g. ending in
    // id/cell_mb_sport_highlight_title_text_view when only the title view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
