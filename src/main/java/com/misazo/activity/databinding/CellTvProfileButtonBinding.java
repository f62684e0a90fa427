/*
 * Binds the cell_tv_profile_button layout, whose root is a LinearLayout. It exposes two CardViews,
 * an ImageButton, a RelativeLayout, an ImageView, a text view and a nested LinearLayout as typed
 * fields. Work starts from one of two inflate overloads or from an existing view passed to bind.
 * Either way, bind resolves the seven views by id in a fixed order and constructs the binding only
 * when all are found. The first absent view ends the search and is reported through a
 * NullPointerException carrying its resource name.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * getRoot returns the narrower LinearLayout type, so callers can use LinearLayout methods on the
 * root without casting.
 */
public final class CellTvProfileButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cellTvProfileButtonBgView;

  @NonNull
  public final CardView cellTvProfileButtonCardView;

  @NonNull
  public final ImageButton cellTvProfileButtonEditButton;

  @NonNull
  public final RelativeLayout cellTvProfileButtonImageGroup;

  @NonNull
  public final ImageView cellTvProfileButtonImageView;

  @NonNull
  public final AppCompatTextView cellTvProfileButtonNameTextView;

  /**
   * This field is looked up by id under the root and stored separately from rootView.
   */
  @NonNull
  public final LinearLayout cellTvProfileContainer;

  /**
   * The constructor is private, so bind, after checking each view, is its only caller.
   */
  private CellTvProfileButtonBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cellTvProfileButtonBgView,
      @NonNull CardView cellTvProfileButtonCardView,
      @NonNull ImageButton cellTvProfileButtonEditButton,
      @NonNull RelativeLayout cellTvProfileButtonImageGroup,
      @NonNull ImageView cellTvProfileButtonImageView,
      @NonNull AppCompatTextView cellTvProfileButtonNameTextView,
      @NonNull LinearLayout cellTvProfileContainer) {
    this.rootView = rootView;
    this.cellTvProfileButtonBgView = cellTvProfileButtonBgView;
    this.cellTvProfileButtonCardView = cellTvProfileButtonCardView;
    this.cellTvProfileButtonEditButton = cellTvProfileButtonEditButton;
    this.cellTvProfileButtonImageGroup = cellTvProfileButtonImageGroup;
    this.cellTvProfileButtonImageView = cellTvProfileButtonImageView;
    this.cellTvProfileButtonNameTextView = cellTvProfileButtonNameTextView;
    this.cellTvProfileContainer = cellTvProfileContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvProfileButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated LinearLayout, not the parent, is both the returned
    // root and the view that bind searches.
    View root = inflater.inflate(R.layout.cell_tv_profile_button, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvProfileButtonBinding bind(@NonNull View rootView) {
    int id;
    // With both CardViews present but the edit button missing, the third lookup breaks out with id
    // equal to R.id.cell_tv_profile_button_edit_button. The remaining four views are never
    // searched.
    missingId: {
      id = R.id.cell_tv_profile_button_bg_view;
      CardView cellTvProfileButtonBgView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvProfileButtonBgView == null) {
        break missingId;
      }

      id = R.id.cell_tv_profile_button_card_view;
      CardView cellTvProfileButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvProfileButtonCardView == null) {
        break missingId;
      }

      id = R.id.cell_tv_profile_button_edit_button;
      ImageButton cellTvProfileButtonEditButton = ViewBindings.findChildViewById(rootView, id);
      if (cellTvProfileButtonEditButton == null) {
        break missingId;
      }

      id = R.id.cell_tv_profile_button_image_group;
      RelativeLayout cellTvProfileButtonImageGroup = ViewBindings.findChildViewById(rootView, id);
      if (cellTvProfileButtonImageGroup == null) {
        break missingId;
      }

      id = R.id.cell_tv_profile_button_image_view;
      ImageView cellTvProfileButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvProfileButtonImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_profile_button_name_text_view;
      AppCompatTextView cellTvProfileButtonNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvProfileButtonNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_profile_container;
      LinearLayout cellTvProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellTvProfileContainer == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new CellTvProfileButtonBinding((LinearLayout) rootView, cellTvProfileButtonBgView,
          cellTvProfileButtonCardView, cellTvProfileButtonEditButton, cellTvProfileButtonImageGroup,
          cellTvProfileButtonImageView, cellTvProfileButtonNameTextView, cellTvProfileContainer);
    }
    // The message names the id in package:type/entry form. In the case above it ends with
    // id/cell_tv_profile_button_edit_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
