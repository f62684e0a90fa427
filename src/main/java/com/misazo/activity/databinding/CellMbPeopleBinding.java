/*
 * Binds the cell_mb_people layout, whose ConstraintLayout root holds one AppCompatTextView.
 * inflate builds the tree and passes it to bind. bind checks that the text view exists, throwing a
 * NullPointerException with its resource name if not, and otherwise stores both references.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind sets this to the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout cellMbSideMenuItemLayout;

  @NonNull
  public final AppCompatTextView cellPeopleItemTextView;

  private CellMbPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cellMbSideMenuItemLayout,
      @NonNull AppCompatTextView cellPeopleItemTextView) {
    this.rootView = rootView;
    this.cellMbSideMenuItemLayout = cellMbSideMenuItemLayout;
    this.cellPeopleItemTextView = cellPeopleItemTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. With attachToParent true and a null parent, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.cell_mb_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbPeopleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the text view is present.
      ConstraintLayout cellMbSideMenuItemLayout = (ConstraintLayout) rootView;

      id = R.id.cell_people_item_text_view;
      AppCompatTextView cellPeopleItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellPeopleItemTextView == null) {
        break missingId;
      }

      return new CellMbPeopleBinding((ConstraintLayout) rootView, cellMbSideMenuItemLayout,
          cellPeopleItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
