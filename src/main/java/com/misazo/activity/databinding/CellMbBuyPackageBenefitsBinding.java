/*
 * Binds the cell_mb_buy_package_benefits layout to typed fields for its seven required children:
 * three image views, two linear layouts and two text views. The inflate overloads create the view
 * tree and pass it to bind, which looks up each child by ID and builds the binding only when every
 * lookup succeeds. A missing child stops the process with an exception that names the resource, so
 * a caller never receives a binding with null fields.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A view binding for layout/cell_mb_buy_package_benefits.
 */
public final class CellMbBuyPackageBenefitsBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; it must be a RelativeLayout because bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellMbBenefitsImageView;

  @NonNull
  public final LinearLayout cellMbBenefitsLinearLayout;

  @NonNull
  public final ImageView cellMbBenefitsListImageView;

  @NonNull
  public final LinearLayout cellMbBenefitsListLinearLayout;

  @NonNull
  public final AppCompatTextView cellMbBenefitsListTitleTextView;

  @NonNull
  public final AppCompatTextView cellMbBenefitsTitleTextView;

  @NonNull
  public final ImageView cellMbLogoImageView;

  /**
   * Only bind calls this, after checking all seven views, so every public field here is non-null.
   */
  private CellMbBuyPackageBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbBenefitsImageView,
      @NonNull LinearLayout cellMbBenefitsLinearLayout,
      @NonNull ImageView cellMbBenefitsListImageView,
      @NonNull LinearLayout cellMbBenefitsListLinearLayout,
      @NonNull AppCompatTextView cellMbBenefitsListTitleTextView,
      @NonNull AppCompatTextView cellMbBenefitsTitleTextView,
      @NonNull ImageView cellMbLogoImageView) {
    this.rootView = rootView;
    this.cellMbBenefitsImageView = cellMbBenefitsImageView;
    this.cellMbBenefitsLinearLayout = cellMbBenefitsLinearLayout;
    this.cellMbBenefitsListImageView = cellMbBenefitsListImageView;
    this.cellMbBenefitsListLinearLayout = cellMbBenefitsListLinearLayout;
    this.cellMbBenefitsListTitleTextView = cellMbBenefitsListTitleTextView;
    this.cellMbBenefitsTitleTextView = cellMbBenefitsTitleTextView;
    this.cellMbLogoImageView = cellMbLogoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbBuyPackageBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout params from the XML are not resolved against a
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbBuyPackageBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of the parent, while the
    // non-null parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.cell_mb_buy_package_benefits, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbBuyPackageBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking from this block leaves it set to the ID that
    // failed and the code after the block can report it.
    missingId: {
      id = R.id.cell_mb_benefits_image_view;
      // Searches the children of rootView; a null result means the layout has no such child and
      // triggers the break.
      ImageView cellMbBenefitsImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_benefits_linear_layout;
      LinearLayout cellMbBenefitsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_benefits_list_image_view;
      ImageView cellMbBenefitsListImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsListImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_benefits_list_linear_layout;
      LinearLayout cellMbBenefitsListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsListLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_benefits_list_title_text_view;
      AppCompatTextView cellMbBenefitsListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsListTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_benefits_title_text_view;
      AppCompatTextView cellMbBenefitsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_logo_image_view;
      ImageView cellMbLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbLogoImageView == null) {
        break missingId;
      }

      // Runs only if none of the seven lookups broke out; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new CellMbBuyPackageBenefitsBinding((RelativeLayout) rootView,
          cellMbBenefitsImageView, cellMbBenefitsLinearLayout, cellMbBenefitsListImageView,
          cellMbBenefitsListLinearLayout, cellMbBenefitsListTitleTextView,
          cellMbBenefitsTitleTextView, cellMbLogoImageView);
    }
    // Converts the failing ID to its full resource name, so if only the logo view were absent the
    // message would end in id/cell_mb_logo_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
