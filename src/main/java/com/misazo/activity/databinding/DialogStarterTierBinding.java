/*
 * Binds the starter-tier dialog layout, whose root is a ConstraintLayout holding five required
 * views: four AppCompatTextViews and one AppCompatButton. inflate creates the tree and passes its
 * root to bind, which looks up the five children in order and fails on the first missing one. The
 * root is exposed twice, through getRoot and as upgradePackageLayout, so both refer to the same
 * object.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class DialogStarterTierBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so only TextView APIs are available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView cancelUpgradeButton;

  @NonNull
  public final AppCompatTextView starterTierDescriptionTextView;

  @NonNull
  public final AppCompatTextView starterTierTitleTextView;

  @NonNull
  public final AppCompatTextView starterTierUpgradeTextView;

  @NonNull
  public final AppCompatButton upgradePackageButton;

  /**
   * Changes made through this field, such as padding or listeners, apply to the whole dialog root.
   */
  @NonNull
  public final ConstraintLayout upgradePackageLayout;

  private DialogStarterTierBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelUpgradeButton,
      @NonNull AppCompatTextView starterTierDescriptionTextView,
      @NonNull AppCompatTextView starterTierTitleTextView,
      @NonNull AppCompatTextView starterTierUpgradeTextView,
      @NonNull AppCompatButton upgradePackageButton,
      @NonNull ConstraintLayout upgradePackageLayout) {
    this.rootView = rootView;
    this.cancelUpgradeButton = cancelUpgradeButton;
    this.starterTierDescriptionTextView = starterTierDescriptionTextView;
    this.starterTierTitleTextView = starterTierTitleTextView;
    this.starterTierUpgradeTextView = starterTierUpgradeTextView;
    this.upgradePackageButton = upgradePackageButton;
    this.upgradePackageLayout = upgradePackageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStarterTierBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStarterTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's root; the optional parent only provides
    // layout params before the manual addView below.
    View root = inflater.inflate(R.layout.dialog_starter_tier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStarterTierBinding bind(@NonNull View rootView) {
    // Looks up the direct child views; the first missing one is reported by resource name.
    int id;
    // Only the five child IDs can be reported missing; upgradePackageLayout comes from the root
    // and needs no lookup.
    missingId: {
      id = R.id.cancelUpgradeButton;
      AppCompatTextView cancelUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelUpgradeButton == null) {
        break missingId;
      }

      id = R.id.starterTierDescriptionTextView;
      AppCompatTextView starterTierDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (starterTierDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.starterTierTitleTextView;
      AppCompatTextView starterTierTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (starterTierTitleTextView == null) {
        break missingId;
      }

      id = R.id.starterTierUpgradeTextView;
      AppCompatTextView starterTierUpgradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (starterTierUpgradeTextView == null) {
        break missingId;
      }

      id = R.id.upgradePackageButton;
      AppCompatButton upgradePackageButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradePackageButton == null) {
        break missingId;
      }

      // The root view itself is the upgrade package layout.
      ConstraintLayout upgradePackageLayout = (ConstraintLayout) rootView;

      // The root is passed twice, as rootView and as upgradePackageLayout; a root that is not a
      // ConstraintLayout has already failed at the cast just above.
      return new DialogStarterTierBinding((ConstraintLayout) rootView, cancelUpgradeButton,
          starterTierDescriptionTextView, starterTierTitleTextView, starterTierUpgradeTextView,
          upgradePackageButton, upgradePackageLayout);
    }
    // id holds the last ID tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException rather than a resource exception, so callers
    // that catch failures must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
