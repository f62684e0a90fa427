/*
 * Wraps the bottom_sheet_where_package layout, a ConstraintLayout holding a close image, a
 * learn-more text and a where-package text, as typed fields. bind resolves closeButton,
 * learnMoreTextView and wherePackageTextView in that order. It throws a NullPointerException
 * naming the first id missing, so a returned binding always carries all three.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class BottomSheetWherePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatImageView rather than a Button; the binding attaches no click handling to it.
   */
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView learnMoreTextView;

  @NonNull
  public final AppCompatTextView wherePackageTextView;

  private BottomSheetWherePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeButton, @NonNull AppCompatTextView learnMoreTextView,
      @NonNull AppCompatTextView wherePackageTextView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.learnMoreTextView = learnMoreTextView;
    this.wherePackageTextView = wherePackageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWherePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWherePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to the parent by hand when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_where_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWherePackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If the close image is missing, the text views are never looked up and the message names
      // closeButton.
      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.learnMoreTextView;
      AppCompatTextView learnMoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTextView == null) {
        break missingId;
      }

      id = R.id.wherePackageTextView;
      AppCompatTextView wherePackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (wherePackageTextView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; anything else throws
      // ClassCastException.
      return new BottomSheetWherePackageBinding((ConstraintLayout) rootView, closeButton,
          learnMoreTextView, wherePackageTextView);
    }
    // Resolves the failed id to a name, for example one ending in id/learnMoreTextView when only
    // the learn-more text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
