/*
 * Wraps the cell_mb_account_menu_item layout, a RelativeLayout with title and description texts, a
 * buy-package button, a nested RecyclerView and a separator image. The inflate overloads build the
 * tree, and bind checks all five children by id in a fixed order. The first missing one is named
 * in a NullPointerException, so a returned binding never holds a null view.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbAccountMenuItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cellMbAccountMenuBuyPackageButton;

  @NonNull
  public final TextView cellMbAccountMenuDescriptionTextView;

  @NonNull
  public final TextView cellMbAccountMenuTitleTextView;

  /**
   * The binding sets no adapter or layout manager on this nested list; that is left to whoever
   * uses the binding.
   */
  @NonNull
  public final RecyclerView cellMbAccountPackageRecyclerView;

  /**
   * Typed as ImageView, so the view at cell_mb_side_menu_separator_view must be an ImageView or a
   * subclass.
   */
  @NonNull
  public final ImageView cellMbSideMenuSeparatorView;

  private CellMbAccountMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cellMbAccountMenuBuyPackageButton,
      @NonNull TextView cellMbAccountMenuDescriptionTextView,
      @NonNull TextView cellMbAccountMenuTitleTextView,
      @NonNull RecyclerView cellMbAccountPackageRecyclerView,
      @NonNull ImageView cellMbSideMenuSeparatorView) {
    this.rootView = rootView;
    this.cellMbAccountMenuBuyPackageButton = cellMbAccountMenuBuyPackageButton;
    this.cellMbAccountMenuDescriptionTextView = cellMbAccountMenuDescriptionTextView;
    this.cellMbAccountMenuTitleTextView = cellMbAccountMenuTitleTextView;
    this.cellMbAccountPackageRecyclerView = cellMbAccountPackageRecyclerView;
    this.cellMbSideMenuSeparatorView = cellMbSideMenuSeparatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbAccountMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root has no container layout params until it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbAccountMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When this layout is an item of a RecyclerView, passing that RecyclerView as parent with
    // attachToParent false gives fitting layout params without adding the view, since RecyclerView
    // adds item views itself.
    View root = inflater.inflate(R.layout.cell_mb_account_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbAccountMenuItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Five lookups run in order: buy button, description, title, package list, separator. For
      // example, a layout missing both the description and the separator reports only
      // cell_mb_account_menu_description_text_view.
      id = R.id.cell_mb_account_menu_buy_package_button;
      Button cellMbAccountMenuBuyPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountMenuBuyPackageButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_account_menu_description_text_view;
      TextView cellMbAccountMenuDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountMenuDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_account_menu_title_text_view;
      TextView cellMbAccountMenuTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountMenuTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_account_package_recycler_view;
      // The generic result is cast to RecyclerView on assignment, so a different view class at
      // this id throws ClassCastException instead of reaching the null check.
      RecyclerView cellMbAccountPackageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountPackageRecyclerView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_separator_view;
      ImageView cellMbSideMenuSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuSeparatorView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top view is a RelativeLayout.
      return new CellMbAccountMenuItemBinding((RelativeLayout) rootView,
          cellMbAccountMenuBuyPackageButton, cellMbAccountMenuDescriptionTextView,
          cellMbAccountMenuTitleTextView, cellMbAccountPackageRecyclerView,
          cellMbSideMenuSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
