/*
 * Binds the cell_mb_restore_purchase layout, exposing its restore Button and the LinearLayout
 * root. Whether the caller inflated the tree here or elsewhere, bind is the one place that
 * validates it.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbRestorePurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mbBuyPackageRestoreButton;

  private CellMbRestorePurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull Button mbBuyPackageRestoreButton) {
    this.rootView = rootView;
    this.mbBuyPackageRestoreButton = mbBuyPackageRestoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbRestorePurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_mb_restore_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbRestorePurchaseBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.mb_buy_package_restore_button;
      // Typed as Button. A view with this ID of another type throws ClassCastException on
      // assignment, while an absent one leads to the NullPointerException below.
      Button mbBuyPackageRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageRestoreButton == null) {
        break missingId;
      }

      return new CellMbRestorePurchaseBinding((LinearLayout) rootView,
          mbBuyPackageRestoreButton);
    }
    // The restore button is the only lookup, so its ID is the only one this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
