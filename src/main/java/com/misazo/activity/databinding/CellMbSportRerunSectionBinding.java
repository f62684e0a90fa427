/*
 * Builds one object for the cell_mb_sport_rerun_section layout that holds its LinearLayout root,
 * an image view, a RecyclerView and a text view. inflate runs the LayoutInflater, adds the result
 * to a parent only on request, and calls bind. bind finds the three children by id in order and
 * returns a binding, or throws with the name of the first id it could not find. Nothing here sets
 * an adapter or layout manager on the RecyclerView.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbSportRerunSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellMbSportRerunSectionIconImageView;

  @NonNull
  public final RecyclerView cellMbSportRerunSectionRecyclerView;

  @NonNull
  public final TextView cellMbSportRerunSectionTypeTextView;

  private CellMbSportRerunSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellMbSportRerunSectionIconImageView,
      @NonNull RecyclerView cellMbSportRerunSectionRecyclerView,
      @NonNull TextView cellMbSportRerunSectionTypeTextView) {
    this.rootView = rootView;
    this.cellMbSportRerunSectionIconImageView = cellMbSportRerunSectionIconImageView;
    this.cellMbSportRerunSectionRecyclerView = cellMbSportRerunSectionRecyclerView;
    this.cellMbSportRerunSectionTypeTextView = cellMbSportRerunSectionTypeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbSportRerunSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbSportRerunSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root rather than the parent,
    // which bind's LinearLayout cast requires. The parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.cell_mb_sport_rerun_section, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbSportRerunSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // On the first lookup that returns null, control breaks out of this block with id still set to
    // that view's id, and the later lookups are skipped.
    missingId: {
      id = R.id.cell_mb_sport_rerun_section_icon_image_view;
      ImageView cellMbSportRerunSectionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportRerunSectionIconImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_rerun_section_recycler_view;
      RecyclerView cellMbSportRerunSectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportRerunSectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sport_rerun_section_type_text_view;
      TextView cellMbSportRerunSectionTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSportRerunSectionTypeTextView == null) {
        // For example, if the icon and the RecyclerView are found but the type text view is not,
        // the exception names the type text view's id.
        break missingId;
      }

      // Reached only when all three views were found. A root that is not a LinearLayout fails this
      // cast with a ClassCastException.
      return new CellMbSportRerunSectionBinding((LinearLayout) rootView,
          cellMbSportRerunSectionIconImageView, cellMbSportRerunSectionRecyclerView,
          cellMbSportRerunSectionTypeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failing id is reported by its resource name, and no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
