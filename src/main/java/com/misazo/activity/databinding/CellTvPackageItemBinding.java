/*
 * Keeps direct references to the views of the package-item cell layout so callers can fill them
 * without searching the tree again. Either inflate overload builds R.layout.cell_tv_package_item
 * and hands the new root to bind. bind looks up each required child by id and builds the immutable
 * holder through the private constructor. If any of those ids is absent, bind throws a
 * NullPointerException that names the first missing one, so a broken layout fails at bind time
 * rather than when a field is first used. The layout's top element must be a RelativeLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvPackageItemBinding implements ViewBinding {
  /**
   * The inflated root of the layout. bind passes this same view as
   * cellTvPackageMainRelativeLayout, so both fields hold one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cellTvPackageDiscountLinearLayout;

  @NonNull
  public final TextView cellTvPackageItemDiscountTextView;

  @NonNull
  public final TextView cellTvPackageItemFullPriceTextView;

  @NonNull
  public final TextView cellTvPackageItemNameTextView;

  @NonNull
  public final TextView cellTvPackageItemPopularTextView;

  @NonNull
  public final TextView cellTvPackageItemPriceTextView;

  @NonNull
  public final TextView cellTvPackageItemSubscribePackageTextView;

  @NonNull
  public final TextView cellTvPackageItemTitleTextView;

  @NonNull
  public final TextView cellTvPackageItemVatTextView;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout cellTvPackageMainRelativeLayout;

  @NonNull
  public final RelativeLayout cellTvPackageRelativeLayout;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so each public field is
   * set once and is never null.
   */
  private CellTvPackageItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cellTvPackageDiscountLinearLayout,
      @NonNull TextView cellTvPackageItemDiscountTextView,
      @NonNull TextView cellTvPackageItemFullPriceTextView,
      @NonNull TextView cellTvPackageItemNameTextView,
      @NonNull TextView cellTvPackageItemPopularTextView,
      @NonNull TextView cellTvPackageItemPriceTextView,
      @NonNull TextView cellTvPackageItemSubscribePackageTextView,
      @NonNull TextView cellTvPackageItemTitleTextView,
      @NonNull TextView cellTvPackageItemVatTextView,
      @NonNull RelativeLayout cellTvPackageMainRelativeLayout,
      @NonNull RelativeLayout cellTvPackageRelativeLayout) {
    this.rootView = rootView;
    this.cellTvPackageDiscountLinearLayout = cellTvPackageDiscountLinearLayout;
    this.cellTvPackageItemDiscountTextView = cellTvPackageItemDiscountTextView;
    this.cellTvPackageItemFullPriceTextView = cellTvPackageItemFullPriceTextView;
    this.cellTvPackageItemNameTextView = cellTvPackageItemNameTextView;
    this.cellTvPackageItemPopularTextView = cellTvPackageItemPopularTextView;
    this.cellTvPackageItemPriceTextView = cellTvPackageItemPriceTextView;
    this.cellTvPackageItemSubscribePackageTextView = cellTvPackageItemSubscribePackageTextView;
    this.cellTvPackageItemTitleTextView = cellTvPackageItemTitleTextView;
    this.cellTvPackageItemVatTextView = cellTvPackageItemVatTextView;
    this.cellTvPackageMainRelativeLayout = cellTvPackageMainRelativeLayout;
    this.cellTvPackageRelativeLayout = cellTvPackageRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the cell detached, with no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent. When a parent is given, it only supplies layout params for the root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.cell_tv_package_item, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned fields point into the same tree the parent now
    // holds.
    return bind(root);
  }

  @NonNull
  public static CellTvPackageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labelled block skips the return and reaches the error path below, with
    // id still holding the id whose lookup just failed.
    missingId: {
      // Lookups run in field order. findChildViewById searches beneath rootView, not rootView
      // itself, and a view of the wrong class fails its cast when assigned.
      id = R.id.cell_tv_package_discount_linear_layout;
      LinearLayout cellTvPackageDiscountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageDiscountLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_item_discount_text_view;
      TextView cellTvPackageItemDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageItemDiscountTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_item_full_price_text_view;
      TextView cellTvPackageItemFullPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageItemFullPriceTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_item_name_text_view;
      TextView cellTvPackageItemNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageItemNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_item_popular_text_view;
      TextView cellTvPackageItemPopularTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageItemPopularTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_item_price_text_view;
      TextView cellTvPackageItemPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageItemPriceTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_item_subscribe_package_text_view;
      TextView cellTvPackageItemSubscribePackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageItemSubscribePackageTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_item_title_text_view;
      TextView cellTvPackageItemTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageItemTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_item_vat_text_view;
      TextView cellTvPackageItemVatTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageItemVatTextView == null) {
        break missingId;
      }

      // The root is used as-is. The cast throws ClassCastException if the layout's top element is
      // not a RelativeLayout.
      RelativeLayout cellTvPackageMainRelativeLayout = (RelativeLayout) rootView;

      id = R.id.cell_tv_package_relative_layout;
      RelativeLayout cellTvPackageRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageRelativeLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root is cast again for the private
      // root field.
      return new CellTvPackageItemBinding((RelativeLayout) rootView,
          cellTvPackageDiscountLinearLayout, cellTvPackageItemDiscountTextView,
          cellTvPackageItemFullPriceTextView, cellTvPackageItemNameTextView,
          cellTvPackageItemPopularTextView, cellTvPackageItemPriceTextView,
          cellTvPackageItemSubscribePackageTextView, cellTvPackageItemTitleTextView,
          cellTvPackageItemVatTextView, cellTvPackageMainRelativeLayout,
          cellTvPackageRelativeLayout);
    }
    // Example: if only the VAT text view is missing, the eight lookups before it succeed, id ends
    // as R.id.cell_tv_package_item_vat_text_view, and getResourceName turns it into its full
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also passes out of both inflate overloads. Any views
    // already found are dropped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
