/*
 * Binds the cell_mb_catalog_select layout, whose LinearLayout root holds one required TextView.
 * inflate creates the tree and passes it to bind, which finds the text view by ID or throws with
 * its resource name.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A view binding for layout/cell_mb_catalog_select.
 */
public final class CellMbCatalogSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellMbCatalogSelectTextView;

  private CellMbCatalogSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellMbCatalogSelectTextView) {
    this.rootView = rootView;
    this.cellMbCatalogSelectTextView = cellMbCatalogSelectTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbCatalogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbCatalogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_mb_catalog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbCatalogSelectBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break from this block can only mean the text view is missing.
    missingId: {
      id = R.id.cell_mb_catalog_select_text_view;
      TextView cellMbCatalogSelectTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbCatalogSelectTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new CellMbCatalogSelectBinding((LinearLayout) rootView, cellMbCatalogSelectTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
