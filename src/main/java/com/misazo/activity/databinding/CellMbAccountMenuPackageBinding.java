/*
 * Wraps the inflated cell_mb_account_menu_package layout so callers reach its six required child
 * views through typed final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves each child by ID in a fixed sequence and only then calls the private
 * constructor. A binding object therefore exists only when all six views were found. The
 * RelativeLayout root is held privately and handed out through getRoot.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A view binding for layout/cell_mb_account_menu_package.
 */
public final class CellMbAccountMenuPackageBinding implements ViewBinding {
  /**
   * Top element of the layout; bind casts the view it is given to RelativeLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cellMbAccountMenuBuyPackageButton;

  @NonNull
  public final AppCompatTextView cellMbAccountMenuPackageDescriptionButton;

  @NonNull
  public final AppCompatTextView cellMbAccountMenuPackageExpireTextView;

  @NonNull
  public final LinearLayout cellMbAccountMenuPackageLinearLayout;

  @NonNull
  public final AppCompatTextView cellMbAccountMenuPackageNameTextView;

  @NonNull
  public final AppCompatTextView cellMbAccountMenuPackageTitleTextView;

  /**
   * Private so that instances come only from bind, which has already rejected any null child
   * before this runs.
   */
  private CellMbAccountMenuPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cellMbAccountMenuBuyPackageButton,
      @NonNull AppCompatTextView cellMbAccountMenuPackageDescriptionButton,
      @NonNull AppCompatTextView cellMbAccountMenuPackageExpireTextView,
      @NonNull LinearLayout cellMbAccountMenuPackageLinearLayout,
      @NonNull AppCompatTextView cellMbAccountMenuPackageNameTextView,
      @NonNull AppCompatTextView cellMbAccountMenuPackageTitleTextView) {
    this.rootView = rootView;
    this.cellMbAccountMenuBuyPackageButton = cellMbAccountMenuBuyPackageButton;
    this.cellMbAccountMenuPackageDescriptionButton = cellMbAccountMenuPackageDescriptionButton;
    this.cellMbAccountMenuPackageExpireTextView = cellMbAccountMenuPackageExpireTextView;
    this.cellMbAccountMenuPackageLinearLayout = cellMbAccountMenuPackageLinearLayout;
    this.cellMbAccountMenuPackageNameTextView = cellMbAccountMenuPackageNameTextView;
    this.cellMbAccountMenuPackageTitleTextView = cellMbAccountMenuPackageTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbAccountMenuPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbAccountMenuPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent is still passed so its layout params are applied to that root.
    View root = inflater.inflate(R.layout.cell_mb_account_menu_package, parent, false);
    if (attachToParent) {
      // Attaching happens here instead; when attachToParent is true, parent must be non-null
      // because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbAccountMenuPackageBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and because id is set
    // before each lookup it then holds the first ID that was not found.
    missingId: {
      id = R.id.cell_mb_account_menu_buy_package_button;
      // Looks only among the descendants of rootView, so a view with this ID elsewhere in the
      // window does not count.
      Button cellMbAccountMenuBuyPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountMenuBuyPackageButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_account_menu_package_description_button;
      AppCompatTextView cellMbAccountMenuPackageDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountMenuPackageDescriptionButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_account_menu_package_expire_text_view;
      AppCompatTextView cellMbAccountMenuPackageExpireTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountMenuPackageExpireTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_account_menu_package_linear_layout;
      LinearLayout cellMbAccountMenuPackageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountMenuPackageLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_account_menu_package_name_text_view;
      AppCompatTextView cellMbAccountMenuPackageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountMenuPackageNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_account_menu_package_title_text_view;
      AppCompatTextView cellMbAccountMenuPackageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountMenuPackageTitleTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new CellMbAccountMenuPackageBinding((RelativeLayout) rootView,
          cellMbAccountMenuBuyPackageButton, cellMbAccountMenuPackageDescriptionButton,
          cellMbAccountMenuPackageExpireTextView, cellMbAccountMenuPackageLinearLayout,
          cellMbAccountMenuPackageNameTextView, cellMbAccountMenuPackageTitleTextView);
    }
    // Turns the numeric ID into its package:id/entry name so the message says which view is
    // absent, e.g. a layout lacking only the expire view reports
    // cell_mb_account_menu_package_expire_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
