/*
 * Binds the activity_mb_auth layout, which has a RelativeLayout root, to fields for an image view,
 * a frame layout container, a toolbar and a plain view. The inflate overloads produce the view
 * tree and pass it to bind. bind resolves the four children by id in order and throws on the first
 * missing one, naming it. A binding is therefore returned only when all four views exist under the
 * root.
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

public final class ActivityMbAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellMbOnboardingPageImageView;

  @NonNull
  public final FrameLayout mbAuthContainer;

  @NonNull
  public final Toolbar mbAuthToolBar;

  @NonNull
  public final View mbProductDetailYearLine;

  private ActivityMbAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbOnboardingPageImageView, @NonNull FrameLayout mbAuthContainer,
      @NonNull Toolbar mbAuthToolBar, @NonNull View mbProductDetailYearLine) {
    this.rootView = rootView;
    this.cellMbOnboardingPageImageView = cellMbOnboardingPageImageView;
    this.mbAuthContainer = mbAuthContainer;
    this.mbAuthToolBar = mbAuthToolBar;
    this.mbProductDetailYearLine = mbProductDetailYearLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mb_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup jumps past the return with id still set to the view that was missing.
    missingId: {
      id = R.id.cell_mb_onboarding_page_image_view;
      ImageView cellMbOnboardingPageImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbOnboardingPageImageView == null) {
        break missingId;
      }

      id = R.id.mb_auth_container;
      FrameLayout mbAuthContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbAuthContainer == null) {
        break missingId;
      }

      id = R.id.mb_auth_tool_bar;
      Toolbar mbAuthToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbAuthToolBar == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_year_line;
      View mbProductDetailYearLine = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailYearLine == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new ActivityMbAuthBinding((RelativeLayout) rootView, cellMbOnboardingPageImageView,
          mbAuthContainer, mbAuthToolBar, mbProductDetailYearLine);
    }
    // For example, a layout lacking the container produces a message ending in
    // com.misazo.activity:id/mb_auth_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
