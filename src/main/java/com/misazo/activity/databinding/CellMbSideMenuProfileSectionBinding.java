/*
 * Builds one object for the cell_mb_side_menu_profile_section layout that holds its root
 * LinearLayout and eleven child views as typed fields. Either inflate overload runs the
 * LayoutInflater, may add the new tree to a parent, and ends in bind. bind looks up each child by
 * resource id and calls the private constructor only when every lookup finds a view. bind can also
 * be called directly on a view inflated elsewhere. All fields are final and set once, so a binding
 * keeps pointing at the tree it was built from.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbSideMenuProfileSectionBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the given view to LinearLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cellMbSideMenuProfileAddonPackageLayout;

  @NonNull
  public final TextView cellMbSideMenuProfileAddonPackageNameTextView;

  @NonNull
  public final TextView cellMbSideMenuProfileBuyPackageTextView;

  @NonNull
  public final TextView cellMbSideMenuProfileExpiredTextView;

  @NonNull
  public final CardView cellMbSideMenuProfileIconContainer;

  @NonNull
  public final ImageView cellMbSideMenuProfileIconImageView;

  @NonNull
  public final LinearLayout cellMbSideMenuProfileNameLayout;

  @NonNull
  public final TextView cellMbSideMenuProfileNameTextView;

  @NonNull
  public final LinearLayout cellMbSideMenuProfilePackageLayout;

  @NonNull
  public final TextView cellMbSideMenuProfilePackageNameTextView;

  @NonNull
  public final Button cellMbSideMenuProfileSectionSwitchProfileButton;

  /**
   * Private, so bind is the only way to create a binding, and by the time this runs every argument
   * has passed a null check.
   */
  private CellMbSideMenuProfileSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cellMbSideMenuProfileAddonPackageLayout,
      @NonNull TextView cellMbSideMenuProfileAddonPackageNameTextView,
      @NonNull TextView cellMbSideMenuProfileBuyPackageTextView,
      @NonNull TextView cellMbSideMenuProfileExpiredTextView,
      @NonNull CardView cellMbSideMenuProfileIconContainer,
      @NonNull ImageView cellMbSideMenuProfileIconImageView,
      @NonNull LinearLayout cellMbSideMenuProfileNameLayout,
      @NonNull TextView cellMbSideMenuProfileNameTextView,
      @NonNull LinearLayout cellMbSideMenuProfilePackageLayout,
      @NonNull TextView cellMbSideMenuProfilePackageNameTextView,
      @NonNull Button cellMbSideMenuProfileSectionSwitchProfileButton) {
    this.rootView = rootView;
    this.cellMbSideMenuProfileAddonPackageLayout = cellMbSideMenuProfileAddonPackageLayout;
    this.cellMbSideMenuProfileAddonPackageNameTextView = cellMbSideMenuProfileAddonPackageNameTextView;
    this.cellMbSideMenuProfileBuyPackageTextView = cellMbSideMenuProfileBuyPackageTextView;
    this.cellMbSideMenuProfileExpiredTextView = cellMbSideMenuProfileExpiredTextView;
    this.cellMbSideMenuProfileIconContainer = cellMbSideMenuProfileIconContainer;
    this.cellMbSideMenuProfileIconImageView = cellMbSideMenuProfileIconImageView;
    this.cellMbSideMenuProfileNameLayout = cellMbSideMenuProfileNameLayout;
    this.cellMbSideMenuProfileNameTextView = cellMbSideMenuProfileNameTextView;
    this.cellMbSideMenuProfilePackageLayout = cellMbSideMenuProfilePackageLayout;
    this.cellMbSideMenuProfilePackageNameTextView = cellMbSideMenuProfilePackageNameTextView;
    this.cellMbSideMenuProfileSectionSwitchProfileButton = cellMbSideMenuProfileSectionSwitchProfileButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static CellMbSideMenuProfileSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static CellMbSideMenuProfileSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, but attachToRoot
    // is false. With true, the inflater would return the parent instead of the layout root, and
    // bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.cell_mb_side_menu_profile_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the view already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static CellMbSideMenuProfileSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id it searched for. The
    // block's only other exit is the return at its end, so the code after it runs only on failure.
    missingId: {
      id = R.id.cell_mb_side_menu_profile_addon_package_layout;
      LinearLayout cellMbSideMenuProfileAddonPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuProfileAddonPackageLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_profile_addon_package_name_text_view;
      TextView cellMbSideMenuProfileAddonPackageNameTextView = ViewBindings.findChildViewById(rootView, id);
      // For example, if the addon package layout is found but its name text view is not, this
      // check breaks out with id set to the name text view's id, and the remaining nine views are
      // never searched.
      if (cellMbSideMenuProfileAddonPackageNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_profile_buy_package_text_view;
      TextView cellMbSideMenuProfileBuyPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuProfileBuyPackageTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_profile_expired_text_view;
      TextView cellMbSideMenuProfileExpiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuProfileExpiredTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_profile_icon_container;
      CardView cellMbSideMenuProfileIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuProfileIconContainer == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_profile_icon_image_view;
      ImageView cellMbSideMenuProfileIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuProfileIconImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_profile_name_layout;
      LinearLayout cellMbSideMenuProfileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuProfileNameLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_profile_name_text_view;
      TextView cellMbSideMenuProfileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuProfileNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_profile_package_layout;
      LinearLayout cellMbSideMenuProfilePackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuProfilePackageLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_profile_package_name_text_view;
      TextView cellMbSideMenuProfilePackageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuProfilePackageNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_profile_section_switch_profile_button;
      Button cellMbSideMenuProfileSectionSwitchProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuProfileSectionSwitchProfileButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new CellMbSideMenuProfileSectionBinding((LinearLayout) rootView,
          cellMbSideMenuProfileAddonPackageLayout, cellMbSideMenuProfileAddonPackageNameTextView,
          cellMbSideMenuProfileBuyPackageTextView, cellMbSideMenuProfileExpiredTextView,
          cellMbSideMenuProfileIconContainer, cellMbSideMenuProfileIconImageView,
          cellMbSideMenuProfileNameLayout, cellMbSideMenuProfileNameTextView,
          cellMbSideMenuProfilePackageLayout, cellMbSideMenuProfilePackageNameTextView,
          cellMbSideMenuProfileSectionSwitchProfileButton);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name, so the
    // message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps every field non-null. A layout without one of
    // these ids fails at bind time rather than at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
