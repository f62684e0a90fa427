/*
 * Binds the device-list cell layout, whose ConstraintLayout root holds a class icon, several text
 * lines, a remove image and a separator. inflate creates the tree from the layout resource and
 * calls bind, which checks each required child by ID in a fixed order and builds the binding only
 * when all are present. The root is stored twice, as the private root returned by getRoot and as
 * the public item-layout field, so code holding either reference changes the same view.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A view binding class for the layout file res/layout/cell_mb_devices.xml.
 */
public final class CellMbDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cellMbDeviceClassImageView;

  @NonNull
  public final AppCompatTextView cellMbDeviceLocationTextView;

  @NonNull
  public final AppCompatTextView cellMbDeviceLoggedInTextView;

  @NonNull
  public final ImageView cellMbDeviceRemoveImageView;

  @NonNull
  public final AppCompatTextView cellMbDeviceTextView;

  @NonNull
  public final AppCompatTextView cellMbDeviceThisTextView;

  /**
   * Same object as the root returned by getRoot. bind assigns it from the cast root, not from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout cellMbSideMenuItemLayout;

  @NonNull
  public final ImageView cellMbSideMenuSeparatorView;

  /**
   * Private, so instances come only from bind, which passes only views it has found.
   */
  private CellMbDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cellMbDeviceClassImageView,
      @NonNull AppCompatTextView cellMbDeviceLocationTextView,
      @NonNull AppCompatTextView cellMbDeviceLoggedInTextView,
      @NonNull ImageView cellMbDeviceRemoveImageView,
      @NonNull AppCompatTextView cellMbDeviceTextView,
      @NonNull AppCompatTextView cellMbDeviceThisTextView,
      @NonNull ConstraintLayout cellMbSideMenuItemLayout,
      @NonNull ImageView cellMbSideMenuSeparatorView) {
    this.rootView = rootView;
    this.cellMbDeviceClassImageView = cellMbDeviceClassImageView;
    this.cellMbDeviceLocationTextView = cellMbDeviceLocationTextView;
    this.cellMbDeviceLoggedInTextView = cellMbDeviceLoggedInTextView;
    this.cellMbDeviceRemoveImageView = cellMbDeviceRemoveImageView;
    this.cellMbDeviceTextView = cellMbDeviceTextView;
    this.cellMbDeviceThisTextView = cellMbDeviceThisTextView;
    this.cellMbSideMenuItemLayout = cellMbSideMenuItemLayout;
    this.cellMbSideMenuSeparatorView = cellMbSideMenuSeparatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes have no container to resolve against and
    // are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below attaches instead of the inflater. With attachToParent true, a null parent
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.cell_mb_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbDevicesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that the break carries the unfound ID out of the
    // block, and the error path reads it to build the message.
    missingId: {
      id = R.id.cell_mb_device_class_image_view;
      ImageView cellMbDeviceClassImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbDeviceClassImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_device_location_text_view;
      AppCompatTextView cellMbDeviceLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbDeviceLocationTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_device_logged_in_text_view;
      AppCompatTextView cellMbDeviceLoggedInTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbDeviceLoggedInTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_device_remove_image_view;
      ImageView cellMbDeviceRemoveImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbDeviceRemoveImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_device_text_view;
      AppCompatTextView cellMbDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbDeviceTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_device_this_text_view;
      AppCompatTextView cellMbDeviceThisTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbDeviceThisTextView == null) {
        break missingId;
      }

      // The root layout doubles as the item layout
      ConstraintLayout cellMbSideMenuItemLayout = (ConstraintLayout) rootView;

      // This lookup runs after the root cast, so a non-ConstraintLayout root throws
      // ClassCastException before a missing separator is ever reported.
      id = R.id.cell_mb_side_menu_separator_view;
      ImageView cellMbSideMenuSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuSeparatorView == null) {
        break missingId;
      }

      return new CellMbDevicesBinding((ConstraintLayout) rootView, cellMbDeviceClassImageView,
          cellMbDeviceLocationTextView, cellMbDeviceLoggedInTextView, cellMbDeviceRemoveImageView,
          cellMbDeviceTextView, cellMbDeviceThisTextView, cellMbSideMenuItemLayout,
          cellMbSideMenuSeparatorView);
    }
    // getResourceName turns the numeric ID into its full resource name. For a missing remove
    // image, for example, the message ends with that view's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
