/*
 * Builds a typed view holder over the cell_tv_poster_sport_home_match layout, whose root must be a
 * RelativeLayout containing eleven views with the ids looked up in bind. Both inflate overloads
 * create the layout without attaching it, optionally add it to a parent, and hand the new root to
 * bind. bind checks the ids one at a time in a fixed order and builds the binding only when every
 * view is present, so a binding never holds a null field. A missing view surfaces as a
 * NullPointerException naming its resource id.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * The eleven view fields are final, public and set once in the constructor, so callers read them
 * directly instead of calling findViewById again.
 */
public final class CellTvPosterSportHomeMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cellTvCompetitionRelativeLayout;

  @NonNull
  public final TextView cellTvCompetitionTextView;

  @NonNull
  public final TextView cellTvLiveTextView;

  @NonNull
  public final TextView cellTvNameTextView;

  @NonNull
  public final ImageView cellTvPosterImageView;

  @NonNull
  public final ImageView cellTvPosterViewmoreImageView;

  @NonNull
  public final LinearLayout cellTvPosterViewmoreLinearLayout;

  @NonNull
  public final TextView cellTvPosterViewmoreTextView;

  @NonNull
  public final TextView cellTvStartInTextView;

  @NonNull
  public final TextView cellTvTimeTextView;

  @NonNull
  public final TextView cellTvVodTimeTextView;

  /**
   * The constructor is private, so bind is the only place a binding is created, after every
   * argument has been checked for null.
   */
  private CellTvPosterSportHomeMatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cellTvCompetitionRelativeLayout,
      @NonNull TextView cellTvCompetitionTextView, @NonNull TextView cellTvLiveTextView,
      @NonNull TextView cellTvNameTextView, @NonNull ImageView cellTvPosterImageView,
      @NonNull ImageView cellTvPosterViewmoreImageView,
      @NonNull LinearLayout cellTvPosterViewmoreLinearLayout,
      @NonNull TextView cellTvPosterViewmoreTextView, @NonNull TextView cellTvStartInTextView,
      @NonNull TextView cellTvTimeTextView, @NonNull TextView cellTvVodTimeTextView) {
    this.rootView = rootView;
    this.cellTvCompetitionRelativeLayout = cellTvCompetitionRelativeLayout;
    this.cellTvCompetitionTextView = cellTvCompetitionTextView;
    this.cellTvLiveTextView = cellTvLiveTextView;
    this.cellTvNameTextView = cellTvNameTextView;
    this.cellTvPosterImageView = cellTvPosterImageView;
    this.cellTvPosterViewmoreImageView = cellTvPosterViewmoreImageView;
    this.cellTvPosterViewmoreLinearLayout = cellTvPosterViewmoreLinearLayout;
    this.cellTvPosterViewmoreTextView = cellTvPosterViewmoreTextView;
    this.cellTvStartInTextView = cellTvStartInTextView;
    this.cellTvTimeTextView = cellTvTimeTextView;
    this.cellTvVodTimeTextView = cellTvVodTimeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPosterSportHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvPosterSportHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, and the add happens below only on request.
    View root = inflater.inflate(R.layout.cell_tv_poster_sport_home_match, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvPosterSportHomeMatchBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves id set to the last id tried, which is the one reported below. When
    // several views are missing, only the first in this order is named, starting with the
    // competition RelativeLayout.
    missingId: {
      id = R.id.cell_tv_competition_relative_layout;
      // findChildViewById returns whatever type the variable declares without checking it. A view
      // with this id that is not a RelativeLayout therefore fails with a ClassCastException here
      // rather than a missing-view error.
      RelativeLayout cellTvCompetitionRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCompetitionRelativeLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_competition_text_view;
      TextView cellTvCompetitionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCompetitionTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_live_text_view;
      TextView cellTvLiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvLiveTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_name_text_view;
      TextView cellTvNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_image_view;
      ImageView cellTvPosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_viewmore_image_view;
      ImageView cellTvPosterViewmoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterViewmoreImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_viewmore_linear_layout;
      LinearLayout cellTvPosterViewmoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterViewmoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_viewmore_text_view;
      TextView cellTvPosterViewmoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterViewmoreTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_start_in_text_view;
      TextView cellTvStartInTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvStartInTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_time_text_view;
      TextView cellTvTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvTimeTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_vod_time_text_view;
      TextView cellTvVodTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvVodTimeTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException even when all eleven views are found.
      return new CellTvPosterSportHomeMatchBinding((RelativeLayout) rootView,
          cellTvCompetitionRelativeLayout, cellTvCompetitionTextView, cellTvLiveTextView,
          cellTvNameTextView, cellTvPosterImageView, cellTvPosterViewmoreImageView,
          cellTvPosterViewmoreLinearLayout, cellTvPosterViewmoreTextView, cellTvStartInTextView,
          cellTvTimeTextView, cellTvVodTimeTextView);
    }
    // For example, if only cell_tv_vod_time_text_view is absent, the ten earlier lookups succeed
    // and id ends at that id. The message then ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
