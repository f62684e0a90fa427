/*
 * Builds one object for the cell_mb_sport_match layout that holds its LinearLayout root and eight
 * child views: four image views and four text views. A call to inflate runs the LayoutInflater,
 * adds the result to the parent only on request, and passes the root to bind. bind looks up each
 * child by id in a fixed order and stops at the first one it cannot find. If all are present it
 * calls the private constructor. Otherwise it throws with the missing view's resource name.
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

public final class CellMbSportMatchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to LinearLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellMbSportMatchAwayTeamIconImageView;

  @NonNull
  public final TextView cellMbSportMatchAwayTeamNameTextView;

  @NonNull
  public final TextView cellMbSportMatchCompetitionNameTextView;

  @NonNull
  public final TextView cellMbSportMatchDateTextView;

  @NonNull
  public final ImageView cellMbSportMatchHomeTeamIconImageView;

  @NonNull
  public final TextView cellMbSportMatchHomeTeamNameTextView;

  @NonNull
  public final ImageView cellMbSportMatchPlayIconImageView;

  @NonNull
  public final ImageView cellMbSportMatchSportIconImageView;

  /**
   * Private, so every binding comes from bind, and each argument has already passed its null
   * check.
   */
  private CellMbSportMatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellMbSportMatchAwayTeamIconImageView,
      @NonNull TextView cellMbSportMatchAwayTeamNameTextView,
      @NonNull TextView cellMbSportMatchCompetitionNameTextView,
      @NonNull TextView cellMbSportMatchDateTextView,
      @NonNull ImageView cellMbSportMatchHomeTeamIconImageView,
      @NonNull TextView cellMbSportMatchHomeTeamNameTextView,
      @NonNull ImageView cellMbSportMatchPlayIconImageView,
      @NonNull ImageView cellMbSportMatchSportIconImageView) {
    this.rootView = rootView;
    this.cellMbSportMatchAwayTeamIconImageView = cellMbSportMatchAwayTeamIconImageView;
    this.cellMbSportMatchAwayTeamNameTextView = cellMbSportMatchAwayTeamNameTextView;
    this.cellMbSportMatchCompetitionNameTextView = cellMbSportMatchCompetitionNameTextView;
    this.cellMbSportMatchDateTextView = cellMbSportMatchDateTextView;
    this.cellMbSportMatchHomeTeamIconImageView = cellMbSportMatchHomeTeamIconImageView;
    this.cellMbSportMatchHomeTeamNameTextView = cellMbSportMatchHomeTeamNameTextView;
    this.cellMbSportMatchPlayIconImageView = cellMbSportMatchPlayIconImageView;
    this.cellMbSportMatchSportIconImageView = cellMbSportMatchSportIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbSportMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for layout parameters, so the caller is responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbSportMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, because with true the inflater would
    // return the parent rather than the layout root. The parent is still used to build layout
    // parameters.
    View root = inflater.inflate(R.layout.cell_mb_sport_match, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a lookup failure throws with the view already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static CellMbSportMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block with id still holding the id just searched. The
    // return at the end is the only other way out, so code after the block runs only on failure.
    missingId: {
      id = R.id.cell_mb_sport_match_away_team_icon_image_view;
      ImageView cellMbSportMatchAwayTeamIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportMatchAwayTeamIconImageView == null) {
        // For example, if the away team icon is absent, the search ends here, and the seven later
        // views are never looked up.
        break missingId;
      }

      id = R.id.cell_mb_sport_match_away_team_name_text_view;
      TextView cellMbSportMatchAwayTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportMatchAwayTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_match_competition_name_text_view;
      TextView cellMbSportMatchCompetitionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportMatchCompetitionNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_match_date_text_view;
      TextView cellMbSportMatchDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportMatchDateTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_match_home_team_icon_image_view;
      ImageView cellMbSportMatchHomeTeamIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportMatchHomeTeamIconImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_match_home_team_name_text_view;
      TextView cellMbSportMatchHomeTeamNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportMatchHomeTeamNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_match_play_icon_image_view;
      ImageView cellMbSportMatchPlayIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportMatchPlayIconImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_match_sport_icon_image_view;
      ImageView cellMbSportMatchSportIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportMatchSportIconImageView == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new CellMbSportMatchBinding((LinearLayout) rootView,
          cellMbSportMatchAwayTeamIconImageView, cellMbSportMatchAwayTeamNameTextView,
          cellMbSportMatchCompetitionNameTextView, cellMbSportMatchDateTextView,
          cellMbSportMatchHomeTeamIconImageView, cellMbSportMatchHomeTeamNameTextView,
          cellMbSportMatchPlayIconImageView, cellMbSportMatchSportIconImageView);
    }
    // Resolves the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
