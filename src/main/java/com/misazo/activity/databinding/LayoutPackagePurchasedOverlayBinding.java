/*
 * Gives typed access to an overlay layout whose root LinearLayout holds one TextView. Both inflate
 * overloads end in bind, which requires that TextView by id and throws if it is missing, so a
 * returned binding always holds both views. The root is exposed through getRoot and also as
 * tvPackagePurchasedOverlayLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class LayoutPackagePurchasedOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFastTrackBuySuccessOverlayTextView;

  @NonNull
  public final LinearLayout tvPackagePurchasedOverlayLayout;

  private LayoutPackagePurchasedOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFastTrackBuySuccessOverlayTextView,
      @NonNull LinearLayout tvPackagePurchasedOverlayLayout) {
    this.rootView = rootView;
    this.tvFastTrackBuySuccessOverlayTextView = tvFastTrackBuySuccessOverlayTextView;
    this.tvPackagePurchasedOverlayLayout = tvPackagePurchasedOverlayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPackagePurchasedOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPackagePurchasedOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a given parent supply layout params, and the view is added to it
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_package_purchased_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPackagePurchasedOverlayBinding bind(@NonNull View rootView) {
    int id;
    // If the TextView lookup returns null, control breaks out of this block with id still set,
    // reaching the error path instead of the constructor.
    missingId: {
      id = R.id.tv_fast_track_buy_success_overlay_text_view;
      TextView tvFastTrackBuySuccessOverlayTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuySuccessOverlayTextView == null) {
        break missingId;
      }

      // The root is used directly as the overlay layout, so bind needs a root that is a
      // LinearLayout, or a ClassCastException follows.
      LinearLayout tvPackagePurchasedOverlayLayout = (LinearLayout) rootView;

      return new LayoutPackagePurchasedOverlayBinding((LinearLayout) rootView,
          tvFastTrackBuySuccessOverlayTextView, tvPackagePurchasedOverlayLayout);
    }
    // The full resource name of the missing id goes into the exception text, naming which view the
    // inflated layout did not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
