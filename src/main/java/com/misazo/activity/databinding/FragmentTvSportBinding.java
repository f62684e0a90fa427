/*
 * Binds the fragment_tv_sport layout, a RelativeLayout root holding a loading ProgressBar and a
 * leanback VerticalGridView. inflate builds the tree and passes its root to bind. bind requires
 * both children under the root and throws NullPointerException naming the first missing id. The
 * constructor only stores what bind found.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar tvSportLoadingProgressBar;

  @NonNull
  public final VerticalGridView tvSportVerticalGridView;

  private FragmentTvSportBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar tvSportLoadingProgressBar,
      @NonNull VerticalGridView tvSportVerticalGridView) {
    this.rootView = rootView;
    this.tvSportLoadingProgressBar = tvSportLoadingProgressBar;
    this.tvSportVerticalGridView = tvSportVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout's root rather than parent; parent only
    // supplies layout params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tv_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The progress bar is checked first, so if both views are missing the message names
    // tv_sport_loading_progress_bar and the grid is never searched.
    missingId: {
      id = R.id.tv_sport_loading_progress_bar;
      ProgressBar tvSportLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSportLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_sport_vertical_grid_view;
      VerticalGridView tvSportVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvSportVerticalGridView == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast assumes the root element is a
      // RelativeLayout, and any other root type throws ClassCastException here.
      return new FragmentTvSportBinding((RelativeLayout) rootView, tvSportLoadingProgressBar,
          tvSportVerticalGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
