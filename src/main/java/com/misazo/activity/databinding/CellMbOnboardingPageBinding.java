/*
 * Binds the cell_mb_onboarding_page layout, which has a FrameLayout root, into six typed fields:
 * three text views, two image views and a LinearLayout. Both inflate overloads inflate the layout
 * and hand the root to bind. bind resolves the six ids in a fixed order and constructs the binding
 * only when all are found. Any missing id stops binding with an exception naming it, so a returned
 * binding never holds a null field.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbOnboardingPageBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; getRoot returns it with this
   * narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cellMbOnboardingDetailTextView;

  @NonNull
  public final LinearLayout cellMbOnboardingLanguageLinearLayout;

  @NonNull
  public final TextView cellMbOnboardingLanguageTextView;

  @NonNull
  public final ImageView cellMbOnboardingLogoImageView;

  @NonNull
  public final ImageView cellMbOnboardingPageImageView;

  @NonNull
  public final TextView cellMbOnboardingTitleTextView;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private CellMbOnboardingPageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cellMbOnboardingDetailTextView,
      @NonNull LinearLayout cellMbOnboardingLanguageLinearLayout,
      @NonNull TextView cellMbOnboardingLanguageTextView,
      @NonNull ImageView cellMbOnboardingLogoImageView,
      @NonNull ImageView cellMbOnboardingPageImageView,
      @NonNull TextView cellMbOnboardingTitleTextView) {
    this.rootView = rootView;
    this.cellMbOnboardingDetailTextView = cellMbOnboardingDetailTextView;
    this.cellMbOnboardingLanguageLinearLayout = cellMbOnboardingLanguageLinearLayout;
    this.cellMbOnboardingLanguageTextView = cellMbOnboardingLanguageTextView;
    this.cellMbOnboardingLogoImageView = cellMbOnboardingLogoImageView;
    this.cellMbOnboardingPageImageView = cellMbOnboardingPageImageView;
    this.cellMbOnboardingTitleTextView = cellMbOnboardingTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbOnboardingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for placing the returned root
    // in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbOnboardingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets parent shape the root's layout params
    // and still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.cell_mb_onboarding_page, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called directly on
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbOnboardingPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup so the failure path below can report which view was missing;
    // the found views live only inside this block.
    missingId: {
      id = R.id.cell_mb_onboarding_detail_text_view;
      TextView cellMbOnboardingDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbOnboardingDetailTextView == null) {
        break missingId;
      }

      // The language row is typed LinearLayout, so the view with this id must be one, or the
      // assignment throws ClassCastException.
      id = R.id.cell_mb_onboarding_language_linear_layout;
      LinearLayout cellMbOnboardingLanguageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbOnboardingLanguageLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_onboarding_language_text_view;
      TextView cellMbOnboardingLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbOnboardingLanguageTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_onboarding_logo_image_view;
      ImageView cellMbOnboardingLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbOnboardingLogoImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_onboarding_page_image_view;
      ImageView cellMbOnboardingPageImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbOnboardingPageImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_onboarding_title_text_view;
      TextView cellMbOnboardingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbOnboardingTitleTextView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root that is not a FrameLayout fails the
      // cast with ClassCastException.
      return new CellMbOnboardingPageBinding((FrameLayout) rootView,
          cellMbOnboardingDetailTextView, cellMbOnboardingLanguageLinearLayout,
          cellMbOnboardingLanguageTextView, cellMbOnboardingLogoImageView,
          cellMbOnboardingPageImageView, cellMbOnboardingTitleTextView);
    }
    // Example: if the layout lacks only the title view, the first five lookups succeed, id holds
    // R.id.cell_mb_onboarding_title_text_view, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
