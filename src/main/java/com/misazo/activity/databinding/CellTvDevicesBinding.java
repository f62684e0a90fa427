/*
 * Binds the cell_tv_devices layout, whose root is a ConstraintLayout, to typed references for its
 * two images, four text views and one button. Callers either call inflate, which builds the view
 * tree and passes it to bind, or call bind directly on a tree that already exists. bind looks up
 * each child by id and throws if any is absent. An instance only holds the views found and exposes
 * the root through getRoot.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellMbSideMenuSeparatorView;

  @NonNull
  public final ImageView cellTvDeviceClassImageView;

  @NonNull
  public final AppCompatTextView cellTvDeviceLocationTextView;

  @NonNull
  public final AppCompatTextView cellTvDeviceLoggedInTextView;

  @NonNull
  public final AppCompatButton cellTvDeviceRemoveButton;

  @NonNull
  public final AppCompatTextView cellTvDeviceTextView;

  @NonNull
  public final AppCompatTextView cellTvDeviceThisTextView;

  /**
   * Private, so an instance exists only after bind has found every view, and each argument is
   * non-null at that point.
   */
  private CellTvDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cellMbSideMenuSeparatorView, @NonNull ImageView cellTvDeviceClassImageView,
      @NonNull AppCompatTextView cellTvDeviceLocationTextView,
      @NonNull AppCompatTextView cellTvDeviceLoggedInTextView,
      @NonNull AppCompatButton cellTvDeviceRemoveButton,
      @NonNull AppCompatTextView cellTvDeviceTextView,
      @NonNull AppCompatTextView cellTvDeviceThisTextView) {
    this.rootView = rootView;
    this.cellMbSideMenuSeparatorView = cellMbSideMenuSeparatorView;
    this.cellTvDeviceClassImageView = cellTvDeviceClassImageView;
    this.cellTvDeviceLocationTextView = cellTvDeviceLocationTextView;
    this.cellTvDeviceLoggedInTextView = cellTvDeviceLoggedInTextView;
    this.cellTvDeviceRemoveButton = cellTvDeviceRemoveButton;
    this.cellTvDeviceTextView = cellTvDeviceTextView;
    this.cellTvDeviceThisTextView = cellTvDeviceThisTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // A given parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.cell_tv_devices, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvDevicesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found. Lookups run in this fixed order, so if both the separator
    // and the remove button are absent, the message names the separator.
    missingId: {
      id = R.id.cell_mb_side_menu_separator_view;
      ImageView cellMbSideMenuSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuSeparatorView == null) {
        break missingId;
      }

      id = R.id.cell_tv_device_class_image_view;
      ImageView cellTvDeviceClassImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvDeviceClassImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_device_location_text_view;
      AppCompatTextView cellTvDeviceLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvDeviceLocationTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_device_logged_in_text_view;
      AppCompatTextView cellTvDeviceLoggedInTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvDeviceLoggedInTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_device_remove_button;
      AppCompatButton cellTvDeviceRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (cellTvDeviceRemoveButton == null) {
        break missingId;
      }

      id = R.id.cell_tv_device_text_view;
      AppCompatTextView cellTvDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvDeviceTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_device_this_text_view;
      AppCompatTextView cellTvDeviceThisTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvDeviceThisTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Binding any other view type
      // throws ClassCastException here, after all seven children were found.
      return new CellTvDevicesBinding((ConstraintLayout) rootView, cellMbSideMenuSeparatorView,
          cellTvDeviceClassImageView, cellTvDeviceLocationTextView, cellTvDeviceLoggedInTextView,
          cellTvDeviceRemoveButton, cellTvDeviceTextView, cellTvDeviceThisTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
