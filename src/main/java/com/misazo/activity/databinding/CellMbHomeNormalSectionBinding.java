/*
 * Binds the normal section layout, cell_mb_home_normal_section, whose LinearLayout root holds a
 * RecyclerView carousel, a title TextView and a view-all TextView. Every path to an instance goes
 * through bind. The inflate overloads build the tree first and may add it to a parent, then bind
 * finds each child by id and throws if one is absent. Because the constructor is private and runs
 * only after all lookups succeed, each field is non-null for the life of the binding.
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

public final class CellMbHomeNormalSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cellMbHomeSectionCarouselView;

  @NonNull
  public final TextView cellMbHomeSectionTitleTextView;

  @NonNull
  public final TextView cellMbHomeSectionViewAllTextView;

  private CellMbHomeNormalSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cellMbHomeSectionCarouselView,
      @NonNull TextView cellMbHomeSectionTitleTextView,
      @NonNull TextView cellMbHomeSectionViewAllTextView) {
    this.rootView = rootView;
    this.cellMbHomeSectionCarouselView = cellMbHomeSectionCarouselView;
    this.cellMbHomeSectionTitleTextView = cellMbHomeSectionTitleTextView;
    this.cellMbHomeSectionViewAllTextView = cellMbHomeSectionViewAllTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a null parent and no attach; the caller then adds getRoot to a container itself.
   */
  @NonNull
  public static CellMbHomeNormalSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbHomeNormalSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_mb_home_normal_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbHomeNormalSectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // If the carousel is found but the title is not, id holds the title id at the break, and the
    // message names cell_mb_home_section_title_text_view.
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

      id = R.id.cell_mb_home_section_view_all_text_view;
      TextView cellMbHomeSectionViewAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeSectionViewAllTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even after all three children
      // were found.
      return new CellMbHomeNormalSectionBinding((LinearLayout) rootView,
          cellMbHomeSectionCarouselView, cellMbHomeSectionTitleTextView,
          cellMbHomeSectionViewAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
