/*
 * Wraps the bottom_sheet_barcode_data layout, exposing its title, description and visit-link
 * button, plus a bottomSheet field for the root itself. bind casts the root first, then requires
 * all three children by id and throws naming the first one absent. Only after that does it build
 * the binding.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class BottomSheetBarcodeDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object that getRoot() returns, not to a separate child.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView textViewDesc;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The view at text_view_visit_link must be a Button or a subclass, since both this field and the
   * lookup cast expect one.
   */
  @NonNull
  public final Button textViewVisitLink;

  private BottomSheetBarcodeDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView textViewDesc,
      @NonNull TextView textViewTitle, @NonNull Button textViewVisitLink) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.textViewDesc = textViewDesc;
    this.textViewTitle = textViewTitle;
    this.textViewVisitLink = textViewVisitLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBarcodeDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBarcodeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_barcode_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of the wrong class throws ClassCastException
   * even when every child is present.
   */
  @NonNull
  public static BottomSheetBarcodeDataBinding bind(@NonNull View rootView) {
    // The root view itself is the bottom sheet.
    LinearLayout bottomSheet = (LinearLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Description is checked first, then title, then the link button; for example, a layout
      // lacking only the button reports text_view_visit_link.
      id = R.id.text_view_desc;
      TextView textViewDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesc == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_visit_link;
      Button textViewVisitLink = ViewBindings.findChildViewById(rootView, id);
      if (textViewVisitLink == null) {
        break missingId;
      }

      // rootView is cast again here and passed next to bottomSheet, so both constructor arguments
      // are the same object.
      return new BottomSheetBarcodeDataBinding((LinearLayout) rootView, bottomSheet, textViewDesc,
          textViewTitle, textViewVisitLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
