/*
 * Binds the cell_tv_package_benefits layout, rooted in a RelativeLayout, to typed fields for three
 * images, two LinearLayout containers and two text views. Callers either use inflate, which
 * creates the tree and forwards it to bind, or call bind on an existing tree. bind resolves all
 * seven children by id in a fixed sequence and throws a NullPointerException naming the first
 * missing id. A returned binding therefore always has every field set.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvPackageBenefitsBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellMbBenefitsImageView;

  /**
   * A container view, looked up like the image and text views. bind treats every field as
   * required, this one included.
   */
  @NonNull
  public final LinearLayout cellMbBenefitsLinearLayout;

  @NonNull
  public final ImageView cellMbBenefitsListImageView;

  @NonNull
  public final LinearLayout cellMbBenefitsListLinearLayout;

  @NonNull
  public final AppCompatTextView cellMbBenefitsListTitleTextView;

  @NonNull
  public final AppCompatTextView cellMbBenefitsTitleTextView;

  @NonNull
  public final ImageView cellMbLogoImageView;

  /**
   * Reached only from bind, once every lookup has returned non-null.
   */
  private CellTvPackageBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbBenefitsImageView,
      @NonNull LinearLayout cellMbBenefitsLinearLayout,
      @NonNull ImageView cellMbBenefitsListImageView,
      @NonNull LinearLayout cellMbBenefitsListLinearLayout,
      @NonNull AppCompatTextView cellMbBenefitsListTitleTextView,
      @NonNull AppCompatTextView cellMbBenefitsTitleTextView,
      @NonNull ImageView cellMbLogoImageView) {
    this.rootView = rootView;
    this.cellMbBenefitsImageView = cellMbBenefitsImageView;
    this.cellMbBenefitsLinearLayout = cellMbBenefitsLinearLayout;
    this.cellMbBenefitsListImageView = cellMbBenefitsListImageView;
    this.cellMbBenefitsListLinearLayout = cellMbBenefitsListLinearLayout;
    this.cellMbBenefitsListTitleTextView = cellMbBenefitsListTitleTextView;
    this.cellMbBenefitsTitleTextView = cellMbBenefitsTitleTextView;
    this.cellMbLogoImageView = cellMbLogoImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPackageBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvPackageBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, so the returned view is this layout's root
    // and not the parent container.
    View root = inflater.inflate(R.layout.cell_tv_package_benefits, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvPackageBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported. If both the logo and the list title are
    // missing, the list title is searched first and breaks out, so its id reaches the message and
    // the logo is never searched.
    missingId: {
      id = R.id.cell_mb_benefits_image_view;
      ImageView cellMbBenefitsImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_benefits_linear_layout;
      LinearLayout cellMbBenefitsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_benefits_list_image_view;
      ImageView cellMbBenefitsListImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsListImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_benefits_list_linear_layout;
      LinearLayout cellMbBenefitsListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsListLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_mb_benefits_list_title_text_view;
      AppCompatTextView cellMbBenefitsListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsListTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_benefits_title_text_view;
      AppCompatTextView cellMbBenefitsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBenefitsTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_logo_image_view;
      ImageView cellMbLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbLogoImageView == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root view is not a RelativeLayout.
      return new CellTvPackageBenefitsBinding((RelativeLayout) rootView, cellMbBenefitsImageView,
          cellMbBenefitsLinearLayout, cellMbBenefitsListImageView, cellMbBenefitsListLinearLayout,
          cellMbBenefitsListTitleTextView, cellMbBenefitsTitleTextView, cellMbLogoImageView);
    }
    // Runs only after a break and turns the id held at that moment into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
