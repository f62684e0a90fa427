/*
 * Binds the carousel section layout, a LinearLayout with a RecyclerView and a title TextView. Both
 * inflate overloads read cell_mb_home_carousel_section and end in bind. bind looks up the two
 * children by id and throws if either is absent, before the private constructor stores them.
 * Unlike the gradient and normal sections, this layout has no view-all text, so only two ids are
 * checked.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbHomeCarouselSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cellMbHomeSectionCarouselView;

  @NonNull
  public final TextView cellMbHomeSectionTitleTextView;

  private CellMbHomeCarouselSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cellMbHomeSectionCarouselView,
      @NonNull TextView cellMbHomeSectionTitleTextView) {
    this.rootView = rootView;
    this.cellMbHomeSectionCarouselView = cellMbHomeSectionCarouselView;
    this.cellMbHomeSectionTitleTextView = cellMbHomeSectionTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbHomeCarouselSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbHomeCarouselSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_mb_home_carousel_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RecyclerView id is checked first, so if both children are missing the reported name is
   * cell_mb_home_section_carousel_view. The ids match those of the other section bindings, but
   * each class searches only the tree it is given.
   */
  @NonNull
  public static CellMbHomeCarouselSectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.cell_mb_home_section_carousel_view;
      RecyclerView cellMbHomeSectionCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeSectionCarouselView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_section_title_text_view;
      TextView cellMbHomeSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeSectionTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellMbHomeCarouselSectionBinding((LinearLayout) rootView,
          cellMbHomeSectionCarouselView, cellMbHomeSectionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
