/*
 * Binds the fragment_tv_notification layout: a LinearLayout root holding a banner image, a
 * Leanback VerticalGridView and five AppCompatTextView fields. Control runs from either inflate
 * overload into bind. bind resolves the seven ids in the order written and breaks out at the first
 * absent one to throw with its resource name. Only a complete set reaches the private constructor,
 * so every public field of a returned binding is a non-null view, and getRoot returns the
 * LinearLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * The fields are final once built, while the views they point to still belong to the inflated
 * hierarchy and can change.
 */
public final class FragmentTvNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvNotificationDescriptionTextView;

  @NonNull
  public final ImageView tvNotificationMainBanner;

  @NonNull
  public final AppCompatTextView tvNotificationTextView;

  @NonNull
  public final AppCompatTextView tvNotificationTitleTextView;

  @NonNull
  public final AppCompatTextView tvNotificationTypeTextView;

  /**
   * The only Leanback type here; the layout must declare this id as a VerticalGridView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final VerticalGridView tvNotificationVerticalGridView;

  @NonNull
  public final AppCompatTextView tvNotificationYearTextView;

  /**
   * Stores each argument unchecked; all seven views arrive non-null from bind.
   */
  private FragmentTvNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvNotificationDescriptionTextView,
      @NonNull ImageView tvNotificationMainBanner,
      @NonNull AppCompatTextView tvNotificationTextView,
      @NonNull AppCompatTextView tvNotificationTitleTextView,
      @NonNull AppCompatTextView tvNotificationTypeTextView,
      @NonNull VerticalGridView tvNotificationVerticalGridView,
      @NonNull AppCompatTextView tvNotificationYearTextView) {
    this.rootView = rootView;
    this.tvNotificationDescriptionTextView = tvNotificationDescriptionTextView;
    this.tvNotificationMainBanner = tvNotificationMainBanner;
    this.tvNotificationTextView = tvNotificationTextView;
    this.tvNotificationTitleTextView = tvNotificationTitleTextView;
    this.tvNotificationTypeTextView = tvNotificationTypeTextView;
    this.tvNotificationVerticalGridView = tvNotificationVerticalGridView;
    this.tvNotificationYearTextView = tvNotificationYearTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; passing parent still lets the
    // inflater build the root's params for it.
    View root = inflater.inflate(R.layout.fragment_tv_notification, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for a missing id. Throws ClassCastException if rootView is not a
   * LinearLayout or a found view has the wrong class, for example a plain TextView where
   * AppCompatTextView is expected.
   */
  @NonNull
  public static FragmentTvNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_notification_description_text_view;
      // Assigning the generic result to AppCompatTextView inserts a cast, so the type check
      // happens at this assignment rather than inside findChildViewById.
      AppCompatTextView tvNotificationDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tv_notification_main_banner;
      ImageView tvNotificationMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMainBanner == null) {
        break missingId;
      }

      id = R.id.tv_notification_text_view;
      AppCompatTextView tvNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTextView == null) {
        break missingId;
      }

      id = R.id.tv_notification_title_text_view;
      AppCompatTextView tvNotificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_notification_type_text_view;
      AppCompatTextView tvNotificationTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTypeTextView == null) {
        break missingId;
      }

      // If both the grid and the year text are missing, the break here reports
      // tv_notification_vertical_grid_view, and the year id is never looked up.
      id = R.id.tv_notification_vertical_grid_view;
      VerticalGridView tvNotificationVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationVerticalGridView == null) {
        break missingId;
      }

      id = R.id.tv_notification_year_text_view;
      AppCompatTextView tvNotificationYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationYearTextView == null) {
        break missingId;
      }

      return new FragmentTvNotificationBinding((LinearLayout) rootView,
          tvNotificationDescriptionTextView, tvNotificationMainBanner, tvNotificationTextView,
          tvNotificationTitleTextView, tvNotificationTypeTextView, tvNotificationVerticalGridView,
          tvNotificationYearTextView);
    }
    // id still holds the value set just before the failed lookup, so the message reads
    // com.misazo.activity:id/tv_notification_main_banner when the banner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
