/*
 * Binds a circular poster item: a LinearLayout holding one ImageView and one title TextView.
 * Callers either inflate cell_mb_home_circular_poster_item or pass an existing root to bind. Both
 * paths check the two children and only then construct the binding, so its fields are never null.
 * getRoot returns the same LinearLayout that bind received.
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

public final class CellMbHomeCircularPosterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellMbHomePosterItemImageView;

  @NonNull
  public final TextView cellMbHomePosterTitleTextView;

  private CellMbHomeCircularPosterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellMbHomePosterItemImageView,
      @NonNull TextView cellMbHomePosterTitleTextView) {
    this.rootView = rootView;
    this.cellMbHomePosterItemImageView = cellMbHomePosterItemImageView;
    this.cellMbHomePosterTitleTextView = cellMbHomePosterTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbHomeCircularPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. The root is added before bind runs, so
   * if a child is missing the root stays attached to parent while the call throws.
   */
  @NonNull
  public static CellMbHomeCircularPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_mb_home_circular_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbHomeCircularPosterItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups run image first, then title; the first null exits this block with id set to that
    // view's id, skipping the constructor.
    missingId: {
      id = R.id.cell_mb_home_poster_item_image_view;
      ImageView cellMbHomePosterItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePosterItemImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_poster_title_text_view;
      TextView cellMbHomePosterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePosterTitleTextView == null) {
        break missingId;
      }

      return new CellMbHomeCircularPosterItemBinding((LinearLayout) rootView,
          cellMbHomePosterItemImageView, cellMbHomePosterTitleTextView);
    }
    // The message carries the resource name, for example one ending in
    // id/cell_mb_home_poster_title_text_view when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
