/*
 * Binds the cell_tv_header_item layout to typed references for its LinearLayout root, one
 * ImageView and one AppCompatTextView. inflate produces the view tree and delegates to bind. bind
 * finds both children by id, image first, and fails fast with the resource name of the first one
 * that is absent. Instances have final fields and are created only through bind.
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

public final class CellTvHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellTvHeaderItemImageView;

  @NonNull
  public final AppCompatTextView cellTvHeaderItemTextView;

  private CellTvHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellTvHeaderItemImageView,
      @NonNull AppCompatTextView cellTvHeaderItemTextView) {
    this.rootView = rootView;
    this.cellTvHeaderItemImageView = cellTvHeaderItemImageView;
    this.cellTvHeaderItemTextView = cellTvHeaderItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only informs layout params. Adding the root to it happens in the next step,
    // and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_tv_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both views are absent, only the image view's id is reported, because its lookup runs
    // first and the break skips the text view search.
    missingId: {
      id = R.id.cell_tv_header_item_image_view;
      ImageView cellTvHeaderItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvHeaderItemImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_header_item_text_view;
      AppCompatTextView cellTvHeaderItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvHeaderItemTextView == null) {
        break missingId;
      }

      return new CellTvHeaderItemBinding((LinearLayout) rootView, cellTvHeaderItemImageView,
          cellTvHeaderItemTextView);
    }
    // getResourceName resolves the int id to its package:type/entry name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
