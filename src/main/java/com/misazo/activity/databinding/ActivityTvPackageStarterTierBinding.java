/*
 * Binds the activity_tv_package_starter_tier layout to typed fields: two AppCompatButtons, two
 * ImageViews and four AppCompatTextViews under a RelativeLayout root. Both inflate overloads end
 * in bind, which searches the tree for the eight IDs one after another. It builds the holder only
 * when every one is found. The first failure ends the search with a NullPointerException carrying
 * that view's resource name. Fields are final and assigned once, so a holder keeps pointing at the
 * views it was bound to.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Sets no text, images or listeners itself; those are left to the code that reads the fields.
 */
public final class ActivityTvPackageStarterTierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Keeping the AppCompatButton type makes AppCompat-specific methods, such as background tinting,
   * reachable without a cast.
   */
  @NonNull
  public final AppCompatButton tvStarterTierBackButton;

  @NonNull
  public final ImageView tvStarterTierBackgroundImageView;

  @NonNull
  public final AppCompatTextView tvStarterTierContentNoPackageTextView;

  @NonNull
  public final AppCompatTextView tvStarterTierEpisodeTextView;

  @NonNull
  public final ImageView tvStarterTierLockImageView;

  @NonNull
  public final AppCompatTextView tvStarterTierTitleTextView;

  @NonNull
  public final AppCompatButton tvStarterTierUpgradeButton;

  @NonNull
  public final AppCompatTextView tvStarterTierUpgradeToWatchTextView;

  /**
   * Private and called only from bind after all eight lookups succeed, so no field is ever null.
   */
  private ActivityTvPackageStarterTierBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton tvStarterTierBackButton,
      @NonNull ImageView tvStarterTierBackgroundImageView,
      @NonNull AppCompatTextView tvStarterTierContentNoPackageTextView,
      @NonNull AppCompatTextView tvStarterTierEpisodeTextView,
      @NonNull ImageView tvStarterTierLockImageView,
      @NonNull AppCompatTextView tvStarterTierTitleTextView,
      @NonNull AppCompatButton tvStarterTierUpgradeButton,
      @NonNull AppCompatTextView tvStarterTierUpgradeToWatchTextView) {
    this.rootView = rootView;
    this.tvStarterTierBackButton = tvStarterTierBackButton;
    this.tvStarterTierBackgroundImageView = tvStarterTierBackgroundImageView;
    this.tvStarterTierContentNoPackageTextView = tvStarterTierContentNoPackageTextView;
    this.tvStarterTierEpisodeTextView = tvStarterTierEpisodeTextView;
    this.tvStarterTierLockImageView = tvStarterTierLockImageView;
    this.tvStarterTierTitleTextView = tvStarterTierTitleTextView;
    this.tvStarterTierUpgradeButton = tvStarterTierUpgradeButton;
    this.tvStarterTierUpgradeToWatchTextView = tvStarterTierUpgradeToWatchTextView;
  }

  /**
   * Returns the root RelativeLayout that bind received, the view to install as screen content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static ActivityTvPackageStarterTierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPackageStarterTierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; parent, when given, only
    // shapes its layout params before the optional addView.
    View root = inflater.inflate(R.layout.activity_tv_package_starter_tier, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. Passing some other view makes the lookups miss or the
   * RelativeLayout cast throw.
   */
  @NonNull
  public static ActivityTvPackageStarterTierBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception below.
    int id;
    missingId: {
      // Lookups run top to bottom in this order, and only the first missing view is reported.
      // Example: with the back button and background image present but
      // tv_starter_tier_content_no_package_text_view absent, the exception names that ID and the
      // remaining five lookups are skipped.
      id = R.id.tv_starter_tier_back_button;
      AppCompatButton tvStarterTierBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterTierBackButton == null) {
        break missingId;
      }

      id = R.id.tv_starter_tier_background_image_view;
      ImageView tvStarterTierBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterTierBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.tv_starter_tier_content_no_package_text_view;
      AppCompatTextView tvStarterTierContentNoPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterTierContentNoPackageTextView == null) {
        break missingId;
      }

      id = R.id.tv_starter_tier_episode_text_view;
      AppCompatTextView tvStarterTierEpisodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterTierEpisodeTextView == null) {
        break missingId;
      }

      id = R.id.tv_starter_tier_lock_image_view;
      ImageView tvStarterTierLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterTierLockImageView == null) {
        break missingId;
      }

      id = R.id.tv_starter_tier_title_text_view;
      AppCompatTextView tvStarterTierTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterTierTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_starter_tier_upgrade_button;
      AppCompatButton tvStarterTierUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterTierUpgradeButton == null) {
        break missingId;
      }

      id = R.id.tv_starter_tier_upgrade_to_watch_text_view;
      AppCompatTextView tvStarterTierUpgradeToWatchTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvStarterTierUpgradeToWatchTextView == null) {
        break missingId;
      }

      // Only reached when all eight locals are non-null.
      return new ActivityTvPackageStarterTierBinding((RelativeLayout) rootView,
          tvStarterTierBackButton, tvStarterTierBackgroundImageView,
          tvStarterTierContentNoPackageTextView, tvStarterTierEpisodeTextView,
          tvStarterTierLockImageView, tvStarterTierTitleTextView, tvStarterTierUpgradeButton,
          tvStarterTierUpgradeToWatchTextView);
    }
    // getResourceName gives the package:type/entry form of the last ID tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
