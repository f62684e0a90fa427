/*
 * Binds the cell_tv_account_menu_package layout: a RelativeLayout root holding an auto button, a
 * LinearLayout and three AppCompatTextViews for expiry, name and title. inflate creates the view
 * tree, using parent only as a source of layout params, attaches it on request and passes the root
 * to bind. bind looks up the five children in declaration order and builds the binding only when
 * every one is found, so code holding an instance can use each field without null checks. The
 * first missing child ends the chain with a NullPointerException naming its resource.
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

public final class CellTvAccountMenuPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cellMbAccountMenuPackageAutoButton;

  @NonNull
  public final AppCompatTextView cellMbAccountMenuPackageExpireTextView;

  /**
   * Typed as a LinearLayout, so the view with this id must be a LinearLayout or a subclass;
   * otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout cellMbAccountMenuPackageLinearLayout;

  @NonNull
  public final AppCompatTextView cellMbAccountMenuPackageNameTextView;

  @NonNull
  public final AppCompatTextView cellMbAccountMenuPackageTitleTextView;

  private CellTvAccountMenuPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cellMbAccountMenuPackageAutoButton,
      @NonNull AppCompatTextView cellMbAccountMenuPackageExpireTextView,
      @NonNull LinearLayout cellMbAccountMenuPackageLinearLayout,
      @NonNull AppCompatTextView cellMbAccountMenuPackageNameTextView,
      @NonNull AppCompatTextView cellMbAccountMenuPackageTitleTextView) {
    this.rootView = rootView;
    this.cellMbAccountMenuPackageAutoButton = cellMbAccountMenuPackageAutoButton;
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
  public static CellTvAccountMenuPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached, with no layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvAccountMenuPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root rather than
    // parent; attaching happens in the next step.
    View root = inflater.inflate(R.layout.cell_tv_account_menu_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvAccountMenuPackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.cell_mb_account_menu_package_auto_button;
      Button cellMbAccountMenuPackageAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbAccountMenuPackageAutoButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_account_menu_package_expire_text_view;
      // The view with this id must be an AppCompatTextView. A plain TextView with this id would
      // pass the null check but fail the implicit cast.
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

      // Reached only after all five lookups succeed. The cast assumes the layout root is a
      // RelativeLayout.
      return new CellTvAccountMenuPackageBinding((RelativeLayout) rootView,
          cellMbAccountMenuPackageAutoButton, cellMbAccountMenuPackageExpireTextView,
          cellMbAccountMenuPackageLinearLayout, cellMbAccountMenuPackageNameTextView,
          cellMbAccountMenuPackageTitleTextView);
    }
    // id still holds the value assigned before the lookup that broke out. For example, if only the
    // title text view is absent, id is the title text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
