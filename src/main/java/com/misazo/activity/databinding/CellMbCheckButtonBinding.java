/*
 * Wraps the check-button cell layout. inflate builds the views and hands the root to bind, which
 * finds the image and text views by ID and keeps them beside the LinearLayout root. A binding is
 * returned only if both views are found; otherwise bind throws, naming the first missing ID.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A view binding class for the layout file res/layout/cell_mb_check_button.xml.
 */
public final class CellMbCheckButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellMbCheckButtonImageView;

  @NonNull
  public final AppCompatTextView cellMbCheckButtonTextView;

  private CellMbCheckButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellMbCheckButtonImageView,
      @NonNull AppCompatTextView cellMbCheckButtonTextView) {
    this.rootView = rootView;
    this.cellMbCheckButtonImageView = cellMbCheckButtonImageView;
    this.cellMbCheckButtonTextView = cellMbCheckButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbCheckButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the inflated root, but attaching stays false so that
    // addView below controls it. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.cell_mb_check_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbCheckButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image first, then text. When both are missing the exception reports the image
    // ID, since the break happens before id is reassigned.
    missingId: {
      id = R.id.cell_mb_check_button_image_view;
      ImageView cellMbCheckButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbCheckButtonImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_check_button_text_view;
      AppCompatTextView cellMbCheckButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbCheckButtonTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even after
      // both lookups have passed.
      return new CellMbCheckButtonBinding((LinearLayout) rootView, cellMbCheckButtonImageView,
          cellMbCheckButtonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
