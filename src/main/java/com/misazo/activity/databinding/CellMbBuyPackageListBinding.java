/*
 * Binds the cell_mb_buy_package_list layout to typed fields for its nine required children: six
 * text views, two linear layouts and a button. The two inflate methods build the view tree and
 * hand it to bind, which is also the entry point for a tree that already exists. bind resolves
 * each child by ID in a fixed sequence and creates the binding only when none of them is missing;
 * otherwise it throws with the missing resource name. getRoot returns the RelativeLayout that bind
 * received.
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
 * A view binding for layout/cell_mb_buy_package_list.
 */
public final class CellMbBuyPackageListBinding implements ViewBinding {
  /**
   * Layout root handed out by getRoot; because bind casts to RelativeLayout, changing the layout's
   * top element type breaks binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cellMbDetailTextView;

  @NonNull
  public final LinearLayout cellMbDiscountLinearLayout;

  @NonNull
  public final AppCompatTextView cellMbDiscountPriceTextView;

  @NonNull
  public final AppCompatTextView cellMbFullPriceTextView;

  @NonNull
  public final Button cellMbPackageButton;

  @NonNull
  public final AppCompatTextView cellMbPriceTextView;

  @NonNull
  public final LinearLayout cellMbTitleLinearLayout;

  @NonNull
  public final AppCompatTextView cellMbTitleTextView;

  @NonNull
  public final AppCompatTextView cellMbVatTextView;

  /**
   * Private so only bind creates instances, after it has confirmed all nine views exist.
   */
  private CellMbBuyPackageListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cellMbDetailTextView,
      @NonNull LinearLayout cellMbDiscountLinearLayout,
      @NonNull AppCompatTextView cellMbDiscountPriceTextView,
      @NonNull AppCompatTextView cellMbFullPriceTextView, @NonNull Button cellMbPackageButton,
      @NonNull AppCompatTextView cellMbPriceTextView,
      @NonNull LinearLayout cellMbTitleLinearLayout,
      @NonNull AppCompatTextView cellMbTitleTextView, @NonNull AppCompatTextView cellMbVatTextView) {
    this.rootView = rootView;
    this.cellMbDetailTextView = cellMbDetailTextView;
    this.cellMbDiscountLinearLayout = cellMbDiscountLinearLayout;
    this.cellMbDiscountPriceTextView = cellMbDiscountPriceTextView;
    this.cellMbFullPriceTextView = cellMbFullPriceTextView;
    this.cellMbPackageButton = cellMbPackageButton;
    this.cellMbPriceTextView = cellMbPriceTextView;
    this.cellMbTitleLinearLayout = cellMbTitleLinearLayout;
    this.cellMbTitleTextView = cellMbTitleTextView;
    this.cellMbVatTextView = cellMbVatTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbBuyPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; no container layout params are applied, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbBuyPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root so bind searches the right tree, while a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.cell_mb_buy_package_list, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater; parent must be non-null when
      // attachToParent is true, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbBuyPackageListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump straight to the throw; because id is assigned
    // before every lookup, it still names the view that was not found.
    missingId: {
      id = R.id.cell_mb_detail_text_view;
      // Looks among rootView's descendants only; the first null result in this sequence decides
      // which ID the exception reports.
      AppCompatTextView cellMbDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbDetailTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_discount_linear_layout;
      LinearLayout cellMbDiscountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbDiscountLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_discount_price_text_view;
      AppCompatTextView cellMbDiscountPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbDiscountPriceTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_full_price_text_view;
      AppCompatTextView cellMbFullPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbFullPriceTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_button;
      Button cellMbPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_price_text_view;
      AppCompatTextView cellMbPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPriceTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_title_linear_layout;
      LinearLayout cellMbTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_title_text_view;
      AppCompatTextView cellMbTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_vat_text_view;
      AppCompatTextView cellMbVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbVatTextView == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; if the root is not a RelativeLayout, the cast
      // throws ClassCastException.
      return new CellMbBuyPackageListBinding((RelativeLayout) rootView, cellMbDetailTextView,
          cellMbDiscountLinearLayout, cellMbDiscountPriceTextView, cellMbFullPriceTextView,
          cellMbPackageButton, cellMbPriceTextView, cellMbTitleLinearLayout, cellMbTitleTextView,
          cellMbVatTextView);
    }
    // Builds the message from the resource name: if only the VAT view is missing, the eight
    // earlier lookups pass and the message ends in id/cell_mb_vat_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
