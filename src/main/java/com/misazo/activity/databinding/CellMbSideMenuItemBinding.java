/*
 * Binds the cell_mb_side_menu_item layout: a ConstraintLayout root carrying an arrow image, a
 * badge text view, a label text view and a separator image. inflate creates the tree and passes it
 * to bind. bind looks up four children by ID and throws a NullPointerException naming the first
 * one missing. The root is also exposed as cellMbSideMenuItemLayout, so that field and getRoot
 * return the same object.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbSideMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellMbSideMenuArrowRightView;

  /**
   * Typed as AppCompatTextView, unlike the label. A plain TextView under this ID fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView cellMbSideMenuItemBadgeTextView;

  @NonNull
  public final ConstraintLayout cellMbSideMenuItemLayout;

  @NonNull
  public final TextView cellMbSideMenuItemTextView;

  @NonNull
  public final ImageView cellMbSideMenuSeparatorView;

  private CellMbSideMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cellMbSideMenuArrowRightView,
      @NonNull AppCompatTextView cellMbSideMenuItemBadgeTextView,
      @NonNull ConstraintLayout cellMbSideMenuItemLayout,
      @NonNull TextView cellMbSideMenuItemTextView,
      @NonNull ImageView cellMbSideMenuSeparatorView) {
    this.rootView = rootView;
    this.cellMbSideMenuArrowRightView = cellMbSideMenuArrowRightView;
    this.cellMbSideMenuItemBadgeTextView = cellMbSideMenuItemBadgeTextView;
    this.cellMbSideMenuItemLayout = cellMbSideMenuItemLayout;
    this.cellMbSideMenuItemTextView = cellMbSideMenuItemTextView;
    this.cellMbSideMenuSeparatorView = cellMbSideMenuSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbSideMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its XML attributes; callers adding it to a
    // container should prefer the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbSideMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the LayoutParams. With attachToParent true
    // and a null parent, addView fails.
    View root = inflater.inflate(R.layout.cell_mb_side_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbSideMenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Order is arrow, badge, root cast, label, separator. With the badge and separator both
    // absent, the break comes at the badge, so only its ID is reported.
    missingId: {
      id = R.id.cell_mb_side_menu_arrow_right_view;
      ImageView cellMbSideMenuArrowRightView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuArrowRightView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_item_badge_text_view;
      AppCompatTextView cellMbSideMenuItemBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuItemBadgeTextView == null) {
        break missingId;
      }

      // Taken from the root between lookups. If the root is not a ConstraintLayout, the cast
      // throws here, before the label and separator views are checked.
      ConstraintLayout cellMbSideMenuItemLayout = (ConstraintLayout) rootView;

      id = R.id.cell_mb_side_menu_item_text_view;
      TextView cellMbSideMenuItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuItemTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_separator_view;
      ImageView cellMbSideMenuSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuSeparatorView == null) {
        break missingId;
      }

      return new CellMbSideMenuItemBinding((ConstraintLayout) rootView,
          cellMbSideMenuArrowRightView, cellMbSideMenuItemBadgeTextView, cellMbSideMenuItemLayout,
          cellMbSideMenuItemTextView, cellMbSideMenuSeparatorView);
    }
    // Only reached by a break. At that point id still holds the ID whose lookup returned null, and
    // the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
