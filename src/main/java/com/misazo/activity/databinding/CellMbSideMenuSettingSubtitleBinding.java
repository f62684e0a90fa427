/*
 * Builds one object for the cell_mb_side_menu_setting_subtitle layout that holds its
 * ConstraintLayout root and six typed fields. inflate builds the tree and passes it to bind. bind
 * finds five children by id and reuses the root itself as the item layout field. It then either
 * constructs the binding or throws with the name of the first id it could not find.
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

public final class CellMbSideMenuSettingSubtitleBinding implements ViewBinding {
  /**
   * The same object as cellMbSideMenuItemLayout, since bind passes rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellMbArrowImageView;

  @NonNull
  public final AppCompatTextView cellMbSideMenuItemBadgeTextView;

  @NonNull
  public final ConstraintLayout cellMbSideMenuItemLayout;

  @NonNull
  public final TextView cellMbSideMenuItemTextView;

  @NonNull
  public final ImageView cellMbSideMenuSeparatorView;

  @NonNull
  public final TextView cellMbSideMenuValueTextView;

  private CellMbSideMenuSettingSubtitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cellMbArrowImageView,
      @NonNull AppCompatTextView cellMbSideMenuItemBadgeTextView,
      @NonNull ConstraintLayout cellMbSideMenuItemLayout, @NonNull TextView cellMbSideMenuItemTextView,
      @NonNull ImageView cellMbSideMenuSeparatorView, @NonNull TextView cellMbSideMenuValueTextView) {
    this.rootView = rootView;
    this.cellMbArrowImageView = cellMbArrowImageView;
    this.cellMbSideMenuItemBadgeTextView = cellMbSideMenuItemBadgeTextView;
    this.cellMbSideMenuItemLayout = cellMbSideMenuItemLayout;
    this.cellMbSideMenuItemTextView = cellMbSideMenuItemTextView;
    this.cellMbSideMenuSeparatorView = cellMbSideMenuSeparatorView;
    this.cellMbSideMenuValueTextView = cellMbSideMenuValueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbSideMenuSettingSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbSideMenuSettingSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind's casts need.
    // The parent still supplies layout parameters. Attaching happens below.
    View root = inflater.inflate(R.layout.cell_mb_side_menu_setting_subtitle, parent, false);
    // A true flag with a null parent throws in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbSideMenuSettingSubtitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cell_mb_arrow_image_view;
      ImageView cellMbArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbArrowImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_item_badge_text_view;
      AppCompatTextView cellMbSideMenuItemBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuItemBadgeTextView == null) {
        break missingId;
      }

      // The item layout field is the root view itself, so it needs no lookup and no null check. A
      // root that is not a ConstraintLayout fails this cast with a ClassCastException before the
      // last three lookups run.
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

      id = R.id.cell_mb_side_menu_value_text_view;
      TextView cellMbSideMenuValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuValueTextView == null) {
        break missingId;
      }

      return new CellMbSideMenuSettingSubtitleBinding((ConstraintLayout) rootView,
          cellMbArrowImageView, cellMbSideMenuItemBadgeTextView, cellMbSideMenuItemLayout,
          cellMbSideMenuItemTextView, cellMbSideMenuSeparatorView, cellMbSideMenuValueTextView);
    }
    // For example, if the arrow, badge, item text and separator are all found but the value text
    // view is not, id holds the value text view's id here, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps every public field non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
