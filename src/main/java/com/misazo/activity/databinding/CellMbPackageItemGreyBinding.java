/*
 * Gives typed access to the seven text views of the cell_mb_package_item_grey layout, one of which
 * serves as the buy button. inflate creates the tree under a LinearLayout root and hands it to
 * bind. bind resolves each child in a fixed order and either throws naming the first missing ID or
 * returns a holder whose fields are never reassigned. The fields are public and final, so callers
 * set text and listeners on them directly each time they fill a cell.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbPackageItemGreyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cellMbPackageItemGreyAutoRenewTextView;

  /**
   * Typed as TextView even though it acts as a button. A view with this ID that is not a TextView
   * or subclass fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView cellMbPackageItemGreyBuyButton;

  @NonNull
  public final TextView cellMbPackageItemGreyDiscountPercentageTextView;

  @NonNull
  public final TextView cellMbPackageItemGreyNormalPriceTextView;

  @NonNull
  public final TextView cellMbPackageItemGreyOriginalPriceTextView;

  @NonNull
  public final TextView cellMbPackageItemGreyPriceTextView;

  @NonNull
  public final TextView cellMbPackageItemGreyTitleTextView;

  private CellMbPackageItemGreyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cellMbPackageItemGreyAutoRenewTextView,
      @NonNull TextView cellMbPackageItemGreyBuyButton,
      @NonNull TextView cellMbPackageItemGreyDiscountPercentageTextView,
      @NonNull TextView cellMbPackageItemGreyNormalPriceTextView,
      @NonNull TextView cellMbPackageItemGreyOriginalPriceTextView,
      @NonNull TextView cellMbPackageItemGreyPriceTextView,
      @NonNull TextView cellMbPackageItemGreyTitleTextView) {
    this.rootView = rootView;
    this.cellMbPackageItemGreyAutoRenewTextView = cellMbPackageItemGreyAutoRenewTextView;
    this.cellMbPackageItemGreyBuyButton = cellMbPackageItemGreyBuyButton;
    this.cellMbPackageItemGreyDiscountPercentageTextView = cellMbPackageItemGreyDiscountPercentageTextView;
    this.cellMbPackageItemGreyNormalPriceTextView = cellMbPackageItemGreyNormalPriceTextView;
    this.cellMbPackageItemGreyOriginalPriceTextView = cellMbPackageItemGreyOriginalPriceTextView;
    this.cellMbPackageItemGreyPriceTextView = cellMbPackageItemGreyPriceTextView;
    this.cellMbPackageItemGreyTitleTextView = cellMbPackageItemGreyTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbPackageItemGreyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root receives no
    // container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbPackageItemGreyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent is passed only so the root's XML layout attributes
    // become matching LayoutParams. Attaching is done separately, and passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cell_mb_package_item_grey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbPackageItemGreyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run in this order: auto-renew, buy button, discount, normal price, original price,
    // price, title. If both the discount and title views were absent, the break comes at the
    // discount check, so the exception names only the discount ID. Once that view exists, the next
    // call would report the title ID.
    missingId: {
      id = R.id.cell_mb_package_item_grey_auto_renew_text_view;
      TextView cellMbPackageItemGreyAutoRenewTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageItemGreyAutoRenewTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_item_grey_buy_button;
      TextView cellMbPackageItemGreyBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageItemGreyBuyButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_item_grey_discount_percentage_text_view;
      TextView cellMbPackageItemGreyDiscountPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageItemGreyDiscountPercentageTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_item_grey_normal_price_text_view;
      TextView cellMbPackageItemGreyNormalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageItemGreyNormalPriceTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_item_grey_original_price_text_view;
      TextView cellMbPackageItemGreyOriginalPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageItemGreyOriginalPriceTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_item_grey_price_text_view;
      TextView cellMbPackageItemGreyPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageItemGreyPriceTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_item_grey_title_text_view;
      TextView cellMbPackageItemGreyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageItemGreyTitleTextView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The cast still requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new CellMbPackageItemGreyBinding((LinearLayout) rootView,
          cellMbPackageItemGreyAutoRenewTextView, cellMbPackageItemGreyBuyButton,
          cellMbPackageItemGreyDiscountPercentageTextView, cellMbPackageItemGreyNormalPriceTextView,
          cellMbPackageItemGreyOriginalPriceTextView, cellMbPackageItemGreyPriceTextView,
          cellMbPackageItemGreyTitleTextView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message says
    // which view is missing rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
