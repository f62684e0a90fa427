/*
 * Binds the cell_mb_resolution layout, a LinearLayout root holding a check image and a name text
 * view. inflate passes the created tree to bind. bind looks up the image first and then the text
 * view, throwing on the first one missing. The root itself is exposed twice, through getRoot and
 * through a named field.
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

public final class CellMbResolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellMbResolutionCheckImageView;

  @NonNull
  public final TextView cellMbResolutionNameTextView;

  /**
   * Holds the root view rather than a child, so anything set on it, such as a click listener,
   * applies to the whole cell.
   */
  @NonNull
  public final LinearLayout mbPlayerQualitySelectAutoButton;

  private CellMbResolutionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellMbResolutionCheckImageView,
      @NonNull TextView cellMbResolutionNameTextView,
      @NonNull LinearLayout mbPlayerQualitySelectAutoButton) {
    this.rootView = rootView;
    this.cellMbResolutionCheckImageView = cellMbResolutionCheckImageView;
    this.cellMbResolutionNameTextView = cellMbResolutionNameTextView;
    this.mbPlayerQualitySelectAutoButton = mbPlayerQualitySelectAutoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attachment happens inside the inflater; with attachToParent true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.cell_mb_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbResolutionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cell_mb_resolution_check_image_view;
      ImageView cellMbResolutionCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbResolutionCheckImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_resolution_name_text_view;
      TextView cellMbResolutionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbResolutionNameTextView == null) {
        break missingId;
      }

      // Assigned from the root after both lookups, so no break can occur here. A root of another
      // type throws ClassCastException instead of the missing-view exception.
      LinearLayout mbPlayerQualitySelectAutoButton = (LinearLayout) rootView;

      return new CellMbResolutionBinding((LinearLayout) rootView,
          cellMbResolutionCheckImageView, cellMbResolutionNameTextView,
          mbPlayerQualitySelectAutoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
