/*
 * Binds the cell_mb_catalog_title_select layout, whose LinearLayout root holds two required image
 * views and one text view. Both inflate overloads create the tree and pass it to bind, which looks
 * up the three children in order and builds the binding only when each exists. If one is missing,
 * bind throws with the resource name of the first failed ID, so a caller never gets a binding with
 * a null field.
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

/**
 * A view binding for layout/cell_mb_catalog_title_select.
 */
public final class CellMbCatalogTitleSelectBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts to LinearLayout, so the layout's top element must be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellMbCatalogImageView;

  @NonNull
  public final ImageView cellMbCatalogTitleSelectImageView;

  @NonNull
  public final TextView cellMbCatalogTitleSelectTextView;

  private CellMbCatalogTitleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellMbCatalogImageView,
      @NonNull ImageView cellMbCatalogTitleSelectImageView,
      @NonNull TextView cellMbCatalogTitleSelectTextView) {
    this.rootView = rootView;
    this.cellMbCatalogImageView = cellMbCatalogImageView;
    this.cellMbCatalogTitleSelectImageView = cellMbCatalogTitleSelectImageView;
    this.cellMbCatalogTitleSelectTextView = cellMbCatalogTitleSelectTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbCatalogTitleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbCatalogTitleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the layout root, not the parent, is returned and bound;
    // attaching, when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_mb_catalog_title_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbCatalogTitleSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the three lookups, so after a break it holds the ID that failed and
    // the throw below can name it.
    missingId: {
      id = R.id.cell_mb_catalog_image_view;
      ImageView cellMbCatalogImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbCatalogImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_catalog_title_select_image_view;
      ImageView cellMbCatalogTitleSelectImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbCatalogTitleSelectImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_catalog_title_select_text_view;
      TextView cellMbCatalogTitleSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbCatalogTitleSelectTextView == null) {
        break missingId;
      }

      // Reached only when all three children were found; a root of another type fails the cast
      // with ClassCastException.
      return new CellMbCatalogTitleSelectBinding((LinearLayout) rootView, cellMbCatalogImageView,
          cellMbCatalogTitleSelectImageView, cellMbCatalogTitleSelectTextView);
    }
    // Resolves the failing ID to its package:id/entry name, e.g. a layout without the text view
    // reports id/cell_mb_catalog_title_select_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
