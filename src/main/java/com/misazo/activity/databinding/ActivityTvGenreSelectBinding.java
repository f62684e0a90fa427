/*
 * Binds the activity_tv_genre_select layout, a RelativeLayout root holding one required Leanback
 * VerticalGridView. inflate builds the tree and hands it to bind, which finds the grid by id or
 * throws, naming it.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvGenreSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null, because bind throws before construction if the grid is not found under its id.
   */
  @NonNull
  public final VerticalGridView tvGenreSelectVerticalGridview;

  private ActivityTvGenreSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalGridView tvGenreSelectVerticalGridview) {
    this.rootView = rootView;
    this.tvGenreSelectVerticalGridview = tvGenreSelectVerticalGridview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvGenreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvGenreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind receives the layout root rather than parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tv_genre_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvGenreSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_genre_select_vertical_gridview;
      // The only lookup; a null result breaks out of the block with id still set to the grid's id.
      VerticalGridView tvGenreSelectVerticalGridview = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreSelectVerticalGridview == null) {
        break missingId;
      }

      return new ActivityTvGenreSelectBinding((RelativeLayout) rootView,
          tvGenreSelectVerticalGridview);
    }
    // Produces a message naming the grid's resource, for example
    // ...:id/tv_genre_select_vertical_gridview, when the layout lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
