/*
 * Binds the cell_tv_package_category layout, a LinearLayout root, to typed fields for two
 * RecyclerViews, a Button and two text views. inflate builds the tree from the layout and passes
 * it to bind. bind looks up the five children by id in order and throws as soon as one is absent.
 * The binding sets nothing on the views it finds; it only locates them and keeps the references.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvPackageCategoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cellTvPackageBenefitRecyclerView;

  @NonNull
  public final Button cellTvPackageCategorySelectButton;

  @NonNull
  public final AppCompatTextView cellTvPackageCategorySubtitle;

  @NonNull
  public final AppCompatTextView cellTvPackageCategoryTitle;

  @NonNull
  public final RecyclerView cellTvPackageIconRecyclerView;

  /**
   * Private, so bind is the only path to an instance, and it gets there only after all five
   * lookups succeed.
   */
  private CellTvPackageCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cellTvPackageBenefitRecyclerView,
      @NonNull Button cellTvPackageCategorySelectButton,
      @NonNull AppCompatTextView cellTvPackageCategorySubtitle,
      @NonNull AppCompatTextView cellTvPackageCategoryTitle,
      @NonNull RecyclerView cellTvPackageIconRecyclerView) {
    this.rootView = rootView;
    this.cellTvPackageBenefitRecyclerView = cellTvPackageBenefitRecyclerView;
    this.cellTvPackageCategorySelectButton = cellTvPackageCategorySelectButton;
    this.cellTvPackageCategorySubtitle = cellTvPackageCategorySubtitle;
    this.cellTvPackageCategoryTitle = cellTvPackageCategoryTitle;
    this.cellTvPackageIconRecyclerView = cellTvPackageIconRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPackageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvPackageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. The inflater is not asked to attach, so it
    // returns the layout root.
    View root = inflater.inflate(R.layout.cell_tv_package_category, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvPackageCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out keeps id at the failed lookup. For example, if only the select button is
    // absent, the benefit list is found, id becomes R.id.cell_tv_package_category_select_button,
    // and the message names that entry.
    missingId: {
      id = R.id.cell_tv_package_benefit_recycler_view;
      RecyclerView cellTvPackageBenefitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageBenefitRecyclerView == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_category_select_button;
      Button cellTvPackageCategorySelectButton = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageCategorySelectButton == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_category_subtitle;
      AppCompatTextView cellTvPackageCategorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageCategorySubtitle == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_category_title;
      AppCompatTextView cellTvPackageCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageCategoryTitle == null) {
        break missingId;
      }

      id = R.id.cell_tv_package_icon_recycler_view;
      RecyclerView cellTvPackageIconRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPackageIconRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellTvPackageCategoryBinding((LinearLayout) rootView,
          cellTvPackageBenefitRecyclerView, cellTvPackageCategorySelectButton,
          cellTvPackageCategorySubtitle, cellTvPackageCategoryTitle, cellTvPackageIconRecyclerView);
    }
    // Only the break path gets here, with id still set to the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
