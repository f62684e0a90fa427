/*
 * Builds one object for the cell_mb_sport_highlight layout that holds its RelativeLayout root and
 * seven child views: three image views and four text views. The inflate overloads run the
 * LayoutInflater and may add the result to a parent; both end in bind. bind searches for each
 * child by id in a fixed order. It builds the binding only if all seven are found, and otherwise
 * throws an exception that names the first missing id. Fields are final and public, so callers
 * read the views straight from the binding.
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

public final class CellMbSportHighlightBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so binding a view of any other root type throws a
   * ClassCastException.
   */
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
   * Only bind calls this, after all seven views were found, so no field is ever null.
   */
  private CellMbSportHighlightBinding(@NonNull RelativeLayout rootView,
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
  public static CellMbSportHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbSportHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent, not the layout
    // root, and bind would then cast and search the wrong view. The parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.cell_mb_sport_highlight, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbSportHighlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order: away team image, away team name, date, home team image, home
    // team name, highlight image, title. Only the first absent view is reported, so once that view
    // is added, a later run may stop at another missing one.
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

      // Reached only when every lookup succeeded.
      return new CellMbSportHighlightBinding((RelativeLayout) rootView,
          cellMbSportHighlightAwayTeamImageView, cellMbSportHighlightAwayTeamNameTextView,
          cellMbSportHighlightDateTextView, cellMbSportHighlightHomeTeamImageView,
          cellMbSportHighlightHomeTeamNameTextView, cellMbSportHighlightImageView,
          cellMbSportHighlightTitleTextView);
    }
    // For example, if only the title text view is absent, all six earlier lookups succeed, and id
    // still holds the title id when it is resolved here into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer, so the layout that lacks
    // the view can be found from the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
