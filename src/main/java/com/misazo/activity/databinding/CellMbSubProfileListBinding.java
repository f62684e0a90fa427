/*
 * Binds the cell_mb_sub_profile_list layout: a RelativeLayout root with an edit-overlay image, a
 * main image and a name text, all three required. inflate builds the view tree and hands it to
 * bind. bind looks up the three children in a fixed order and constructs the binding only when all
 * are found, and because the constructor is private every instance holds non-null views.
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

public final class CellMbSubProfileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellMbSubProfileListEditOverlay;

  @NonNull
  public final ImageView cellMbSubProfileListImageView;

  @NonNull
  public final TextView cellMbSubProfileListNameTextView;

  /**
   * Private, so bind is the only way to get an instance, and by then bind has checked each view
   * for null.
   */
  private CellMbSubProfileListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbSubProfileListEditOverlay,
      @NonNull ImageView cellMbSubProfileListImageView,
      @NonNull TextView cellMbSubProfileListNameTextView) {
    this.rootView = rootView;
    this.cellMbSubProfileListEditOverlay = cellMbSubProfileListEditOverlay;
    this.cellMbSubProfileListImageView = cellMbSubProfileListImageView;
    this.cellMbSubProfileListNameTextView = cellMbSubProfileListNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbSubProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbSubProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_mb_sub_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbSubProfileListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run overlay, then image, then name, and only the first missing one is reported.
      // For example, with the overlay present and the image absent, the message names the image id
      // whether or not the name text exists.
      id = R.id.cell_mb_sub_profile_list_edit_overlay;
      ImageView cellMbSubProfileListEditOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSubProfileListEditOverlay == null) {
        break missingId;
      }

      id = R.id.cell_mb_sub_profile_list_image_view;
      ImageView cellMbSubProfileListImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSubProfileListImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_sub_profile_list_name_text_view;
      TextView cellMbSubProfileListNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSubProfileListNameTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new CellMbSubProfileListBinding((RelativeLayout) rootView,
          cellMbSubProfileListEditOverlay, cellMbSubProfileListImageView,
          cellMbSubProfileListNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
