/*
 * Binds the cell_mb_buy_package_cagegory layout to typed fields for its eight required children,
 * including a button and two RecyclerViews. Callers inflate through one of the two inflate methods
 * or pass an existing tree to bind; every path ends in bind's sequence of ID lookups. The private
 * constructor is reached only after each lookup returns a view, so each field is non-null once a
 * binding exists. A failed lookup ends in an exception that carries the name of the missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A view binding for layout/cell_mb_buy_package_cagegory.
 */
public final class CellMbBuyPackageCagegoryBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cellMbAddOnTitleTextView;

  @NonNull
  public final AppCompatTextView cellMbDetailTextView;

  @NonNull
  public final LinearLayout cellMbLogoImageLinearLayout;

  @NonNull
  public final RecyclerView cellMbPackageBenefitsRecyclerView;

  @NonNull
  public final Button cellMbPackageButton;

  @NonNull
  public final RecyclerView cellMbPackageLogoRecyclerView;

  @NonNull
  public final LinearLayout cellMbTitleLinearLayout;

  @NonNull
  public final AppCompatTextView cellMbTitleTextView;

  /**
   * Kept private so the only way to get an instance is through bind and its null checks.
   */
  private CellMbBuyPackageCagegoryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cellMbAddOnTitleTextView,
      @NonNull AppCompatTextView cellMbDetailTextView,
      @NonNull LinearLayout cellMbLogoImageLinearLayout,
      @NonNull RecyclerView cellMbPackageBenefitsRecyclerView, @NonNull Button cellMbPackageButton,
      @NonNull RecyclerView cellMbPackageLogoRecyclerView,
      @NonNull LinearLayout cellMbTitleLinearLayout,
      @NonNull AppCompatTextView cellMbTitleTextView) {
    this.rootView = rootView;
    this.cellMbAddOnTitleTextView = cellMbAddOnTitleTextView;
    this.cellMbDetailTextView = cellMbDetailTextView;
    this.cellMbLogoImageLinearLayout = cellMbLogoImageLinearLayout;
    this.cellMbPackageBenefitsRecyclerView = cellMbPackageBenefitsRecyclerView;
    this.cellMbPackageButton = cellMbPackageButton;
    this.cellMbPackageLogoRecyclerView = cellMbPackageLogoRecyclerView;
    this.cellMbTitleLinearLayout = cellMbTitleLinearLayout;
    this.cellMbTitleTextView = cellMbTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbBuyPackageCagegoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching; the caller
    // places getRoot() in a hierarchy afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbBuyPackageCagegoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call yields the layout root; with true, inflate would
    // return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.cell_mb_buy_package_cagegory, parent, false);
    if (attachToParent) {
      // Adds the root manually; parent must not be null on this path because addView is called on
      // it unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbBuyPackageCagegoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup below breaks out of this block; id keeps the value set just before that
    // lookup, so the throw names the first absent view.
    missingId: {
      id = R.id.cell_mb_add_on_title_text_view;
      AppCompatTextView cellMbAddOnTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAddOnTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_detail_text_view;
      AppCompatTextView cellMbDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbDetailTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_logo_image_linear_layout;
      LinearLayout cellMbLogoImageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbLogoImageLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_benefits_recycler_view;
      // Like the other lookups, this one only finds the view if it is a descendant of rootView;
      // the assignment then relies on the found view being a RecyclerView.
      RecyclerView cellMbPackageBenefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageBenefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_button;
      Button cellMbPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_package_logo_recycler_view;
      RecyclerView cellMbPackageLogoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbPackageLogoRecyclerView == null) {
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

      // Reached only when all eight views were found; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new CellMbBuyPackageCagegoryBinding((RelativeLayout) rootView,
          cellMbAddOnTitleTextView, cellMbDetailTextView, cellMbLogoImageLinearLayout,
          cellMbPackageBenefitsRecyclerView, cellMbPackageButton, cellMbPackageLogoRecyclerView,
          cellMbTitleLinearLayout, cellMbTitleTextView);
    }
    // getResourceName gives the package:id/entry form, e.g. a layout without the benefits list
    // reports id/cell_mb_package_benefits_recycler_view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
