/*
 * Holds direct references to the views of a fast-track purchase panel: buy and close buttons, an
 * episode image, and episode and product name texts, all under a LinearLayout root. inflate
 * creates the tree from the layout resource without attaching it, optionally adds it to a parent,
 * and passes the root to bind. bind looks up the five children in a fixed order and either returns
 * a fully filled binding or throws, so no field is null once construction succeeds.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class LayoutDetailFastTrackBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button layoutDetailFastTrackBuyButton;

  @NonNull
  public final ImageView layoutDetailFastTrackBuyEpisodeImageView;

  @NonNull
  public final TextView layoutDetailFastTrackBuyEpisodeNameTextView;

  @NonNull
  public final TextView layoutDetailFastTrackBuyProductNameTextView;

  @NonNull
  public final Button layoutDetailFastTrackCloseButton;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private LayoutDetailFastTrackBuyBinding(@NonNull LinearLayout rootView,
      @NonNull Button layoutDetailFastTrackBuyButton,
      @NonNull ImageView layoutDetailFastTrackBuyEpisodeImageView,
      @NonNull TextView layoutDetailFastTrackBuyEpisodeNameTextView,
      @NonNull TextView layoutDetailFastTrackBuyProductNameTextView,
      @NonNull Button layoutDetailFastTrackCloseButton) {
    this.rootView = rootView;
    this.layoutDetailFastTrackBuyButton = layoutDetailFastTrackBuyButton;
    this.layoutDetailFastTrackBuyEpisodeImageView = layoutDetailFastTrackBuyEpisodeImageView;
    this.layoutDetailFastTrackBuyEpisodeNameTextView = layoutDetailFastTrackBuyEpisodeNameTextView;
    this.layoutDetailFastTrackBuyProductNameTextView = layoutDetailFastTrackBuyProductNameTextView;
    this.layoutDetailFastTrackCloseButton = layoutDetailFastTrackCloseButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailFastTrackBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailFastTrackBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the panel root itself; with true,
    // LayoutInflater would return the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_detail_fast_track_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailFastTrackBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and a null result at any step jumps past the return to the
      // error code. If the episode image is missing, for example, the buy button has already been
      // found, id holds R.id.layout_detail_fast_track_buy_episode_image_view, and the remaining
      // three lookups are skipped.
      id = R.id.layout_detail_fast_track_buy_button;
      Button layoutDetailFastTrackBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackBuyButton == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_buy_episode_image_view;
      ImageView layoutDetailFastTrackBuyEpisodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackBuyEpisodeImageView == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_buy_episode_name_text_view;
      TextView layoutDetailFastTrackBuyEpisodeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackBuyEpisodeNameTextView == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_buy_product_name_text_view;
      TextView layoutDetailFastTrackBuyProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackBuyProductNameTextView == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_close_button;
      Button layoutDetailFastTrackCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackCloseButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new LayoutDetailFastTrackBuyBinding((LinearLayout) rootView,
          layoutDetailFastTrackBuyButton, layoutDetailFastTrackBuyEpisodeImageView,
          layoutDetailFastTrackBuyEpisodeNameTextView,
          layoutDetailFastTrackBuyProductNameTextView, layoutDetailFastTrackCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
