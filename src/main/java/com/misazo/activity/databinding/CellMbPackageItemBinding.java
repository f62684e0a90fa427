/*
 * Wraps the cell_mb_package_item layout so callers reach its three text views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by ID and throws a NullPointerException naming the first one
 * absent; otherwise it builds a holder whose fields never change. bind can also be called directly
 * on a view already inflated from this layout, and getRoot then returns that same RelativeLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbPackageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellMbPackageItemDetailTextView;

  @NonNull
  public final TextView cellMbPackageItemNameTextView;

  @NonNull
  public final TextView cellMbPackageItemPriceTextView;

  private CellMbPackageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cellMbPackageItemDetailTextView,
      @NonNull TextView cellMbPackageItemNameTextView,
      @NonNull TextView cellMbPackageItemPriceTextView) {
    this.rootView = rootView;
    this.cellMbPackageItemDetailTextView = cellMbPackageItemDetailTextView;
    this.cellMbPackageItemNameTextView = cellMbPackageItemNameTextView;
    this.cellMbPackageItemPriceTextView = cellMbPackageItemPriceTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to be resolved against,
    // so the root gets no LayoutParams from them; use the three-argument form when those matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters. Attaching
    // happens on the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cell_mb_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbPackageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cell_mb_package_item_detail_text_view;
      TextView cellMbPackageItemDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageItemDetailTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_item_name_text_view;
      TextView cellMbPackageItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageItemNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_item_price_text_view;
      TextView cellMbPackageItemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageItemPriceTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, so bind only
      // suits views from this layout.
      return new CellMbPackageItemBinding((RelativeLayout) rootView,
          cellMbPackageItemDetailTextView, cellMbPackageItemNameTextView,
          cellMbPackageItemPriceTextView);
    }
    // Reached only through a break, when id holds the last ID assigned, which is the one whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
