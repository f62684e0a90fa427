/*
 * Gives typed access to the views of the upgrade-package layout, so callers reach each one through
 * a field instead of repeating id lookups. Both inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind looks up each child by id in a fixed order,
 * stops at the first one that is absent and throws with that id's name. Instances come only from
 * bind, so each public field holds a view that was found. The root ConstraintLayout can be reached
 * two ways, through getRoot() and through upgradePackageLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbPlayerUpgradePackageBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView lockImageView;

  @NonNull
  public final AppCompatTextView starterTierDescriptionTextView;

  @NonNull
  public final AppCompatTextView starterTierTitleTextView;

  @NonNull
  public final AppCompatTextView starterTierUpgradeTextView;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final AppCompatButton upgradePackageButton;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout upgradePackageLayout;

  /**
   * Private, so only bind can build an instance, and it does so only after every child lookup has
   * returned a view.
   */
  private ActivityMbPlayerUpgradePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView lockImageView,
      @NonNull AppCompatTextView starterTierDescriptionTextView,
      @NonNull AppCompatTextView starterTierTitleTextView,
      @NonNull AppCompatTextView starterTierUpgradeTextView,
      @NonNull AppCompatImageView thumbnailImageView, @NonNull AppCompatButton upgradePackageButton,
      @NonNull ConstraintLayout upgradePackageLayout) {
    this.rootView = rootView;
    this.lockImageView = lockImageView;
    this.starterTierDescriptionTextView = starterTierDescriptionTextView;
    this.starterTierTitleTextView = starterTierTitleTextView;
    this.starterTierUpgradeTextView = starterTierUpgradeTextView;
    this.thumbnailImageView = thumbnailImageView;
    this.upgradePackageButton = upgradePackageButton;
    this.upgradePackageLayout = upgradePackageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbPlayerUpgradePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since the root is added through
   * parent.addView. Passing parent to inflate with false lets the inflater build layout params for
   * it without attaching.
   */
  @NonNull
  public static ActivityMbPlayerUpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mb_player_upgrade_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbPlayerUpgradePackageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return and leaves id set to the failed id.
    // Example: if starterTierTitleTextView is absent, the first two lookups succeed, id becomes
    // R.id.starterTierTitleTextView and the last three lookups never run.
    missingId: {
      id = R.id.lockImageView;
      AppCompatImageView lockImageView = ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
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

      id = R.id.thumbnailImageView;
      AppCompatImageView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.upgradePackageButton;
      AppCompatButton upgradePackageButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradePackageButton == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the root is taken by a cast instead. A root
      // of another type throws ClassCastException here.
      ConstraintLayout upgradePackageLayout = (ConstraintLayout) rootView;

      return new ActivityMbPlayerUpgradePackageBinding((ConstraintLayout) rootView, lockImageView,
          starterTierDescriptionTextView, starterTierTitleTextView, starterTierUpgradeTextView,
          thumbnailImageView, upgradePackageButton, upgradePackageLayout);
    }
    // getResourceName returns a package:id/name string, so the message names the first absent view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
