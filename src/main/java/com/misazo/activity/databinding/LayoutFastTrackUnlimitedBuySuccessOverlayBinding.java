/*
 * Binds an overlay whose only exposed view is its LinearLayout root, so binding needs no child
 * lookups. inflate builds the tree, optionally attaches it, and bind wraps the root; getRoot and
 * tvFastTrackUnlimitedBuySuccessOverlayLayout return the same object.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misazo.activity.R;

public final class LayoutFastTrackUnlimitedBuySuccessOverlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvFastTrackUnlimitedBuySuccessOverlayLayout;

  private LayoutFastTrackUnlimitedBuySuccessOverlayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvFastTrackUnlimitedBuySuccessOverlayLayout) {
    this.rootView = rootView;
    this.tvFastTrackUnlimitedBuySuccessOverlayLayout = tvFastTrackUnlimitedBuySuccessOverlayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastTrackUnlimitedBuySuccessOverlayBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFastTrackUnlimitedBuySuccessOverlayBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the overlay root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_fast_track_unlimited_buy_success_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastTrackUnlimitedBuySuccessOverlayBinding bind(@NonNull View rootView) {
    // There are no lookups here, so this check is the only null guard. Casting null succeeds in
    // Java, so without it a null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout tvFastTrackUnlimitedBuySuccessOverlayLayout = (LinearLayout) rootView;

    return new LayoutFastTrackUnlimitedBuySuccessOverlayBinding((LinearLayout) rootView,
        tvFastTrackUnlimitedBuySuccessOverlayLayout);
  }
}
