/*
 * Binds a success overlay made of a LinearLayout root and one text view. bind takes the root
 * itself as the layout field and finds the text view as its only child lookup; inflate builds the
 * tree and delegates to bind.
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

public final class LayoutFastTrackBuySuccessOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvFastTrackBuySuccessOverlayLayout;

  @NonNull
  public final TextView tvFastTrackBuySuccessOverlayTextView;

  private LayoutFastTrackBuySuccessOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvFastTrackBuySuccessOverlayLayout,
      @NonNull TextView tvFastTrackBuySuccessOverlayTextView) {
    this.rootView = rootView;
    this.tvFastTrackBuySuccessOverlayLayout = tvFastTrackBuySuccessOverlayLayout;
    this.tvFastTrackBuySuccessOverlayTextView = tvFastTrackBuySuccessOverlayTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastTrackBuySuccessOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastTrackBuySuccessOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the overlay root; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_fast_track_buy_success_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastTrackBuySuccessOverlayBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before the text view is searched for.
    LinearLayout tvFastTrackBuySuccessOverlayLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // With a single lookup, the missing-view path can only report
      // R.id.tv_fast_track_buy_success_overlay_text_view.
      id = R.id.tv_fast_track_buy_success_overlay_text_view;
      TextView tvFastTrackBuySuccessOverlayTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuySuccessOverlayTextView == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and tvFastTrackBuySuccessOverlayLayout return the
      // same view.
      return new LayoutFastTrackBuySuccessOverlayBinding((LinearLayout) rootView,
          tvFastTrackBuySuccessOverlayLayout, tvFastTrackBuySuccessOverlayTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
