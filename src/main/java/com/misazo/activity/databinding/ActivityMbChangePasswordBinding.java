/*
 * Gives typed access to four required children of the activity_mb_change_password layout under a
 * RelativeLayout root: an ImageView, a FrameLayout, a Toolbar and a plain View. inflate builds the
 * tree and delegates to bind. bind throws on the first absent id, so a binding always carries all
 * four views.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellMbOnboardingPageImageView;

  @NonNull
  public final FrameLayout mbChangePasswordContainer;

  @NonNull
  public final Toolbar mbChangePasswordToolBar;

  /**
   * Declared as plain View, so bind accepts a view of any class under this id; this is the one
   * lookup whose type can never fail.
   */
  @NonNull
  public final View mbProductDetailYearLine;

  /**
   * Private; bind supplies every argument only after its null checks pass.
   */
  private ActivityMbChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbOnboardingPageImageView,
      @NonNull FrameLayout mbChangePasswordContainer, @NonNull Toolbar mbChangePasswordToolBar,
      @NonNull View mbProductDetailYearLine) {
    this.rootView = rootView;
    this.cellMbOnboardingPageImageView = cellMbOnboardingPageImageView;
    this.mbChangePasswordContainer = mbChangePasswordContainer;
    this.mbChangePasswordToolBar = mbChangePasswordToolBar;
    this.mbProductDetailYearLine = mbProductDetailYearLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; parent only supplies layout
    // params until the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mb_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Checks run image view, container, tool bar, then the plain View. If only
    // mb_product_detail_year_line is absent, the first three succeed and id holds its value when
    // the block is left.
    missingId: {
      id = R.id.cell_mb_onboarding_page_image_view;
      ImageView cellMbOnboardingPageImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbOnboardingPageImageView == null) {
        break missingId;
      }

      id = R.id.mb_change_password_container;
      FrameLayout mbChangePasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbChangePasswordContainer == null) {
        break missingId;
      }

      id = R.id.mb_change_password_tool_bar;
      Toolbar mbChangePasswordToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbChangePasswordToolBar == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_year_line;
      View mbProductDetailYearLine = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailYearLine == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; a different root type throws ClassCastException
      // here.
      return new ActivityMbChangePasswordBinding((RelativeLayout) rootView,
          cellMbOnboardingPageImageView, mbChangePasswordContainer, mbChangePasswordToolBar,
          mbProductDetailYearLine);
    }
    // Resolves the id to its resource name, so the message points at the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
