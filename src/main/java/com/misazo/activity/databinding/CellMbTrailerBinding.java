/*
 * Exposes the cell_mb_trailer layout, a RelativeLayout holding a media3 PlayerView and a
 * ProgressBar, as typed fields. An instance comes from inflate, which calls bind, or from bind
 * directly. bind resolves the player view before the progress bar and throws with the resource
 * name of whichever is missing first.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbTrailerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView cellMbTrailerView;

  @NonNull
  public final ProgressBar mbTrailerProgressBar;

  private CellMbTrailerBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView cellMbTrailerView, @NonNull ProgressBar mbTrailerProgressBar) {
    this.rootView = rootView;
    this.cellMbTrailerView = cellMbTrailerView;
    this.mbTrailerProgressBar = mbTrailerProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from adding root to parent. This method therefore returns
    // the layout root either way and adds it to parent only when asked.
    View root = inflater.inflate(R.layout.cell_mb_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbTrailerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.cell_mb_trailer_view;
      PlayerView cellMbTrailerView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbTrailerView == null) {
        break missingId;
      }

      // id is overwritten just before each lookup, so after a failed check it still names that
      // lookup's view for the message below.
      id = R.id.mb_trailer_progress_bar;
      ProgressBar mbTrailerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mbTrailerProgressBar == null) {
        break missingId;
      }

      return new CellMbTrailerBinding((RelativeLayout) rootView, cellMbTrailerView,
          mbTrailerProgressBar);
    }
    // getResourceName turns the int id into its package:type/entry form, so the exception names
    // the view in readable text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
