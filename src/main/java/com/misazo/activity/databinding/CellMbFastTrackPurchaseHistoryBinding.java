/*
 * Binds the purchase-history cell layout: a RelativeLayout root holding date, episode name, price
 * and product title texts plus a separator image. inflate creates the views and hands the root to
 * bind, which finds each child by ID in turn and builds the binding only when all five exist. A
 * missing one ends in a NullPointerException naming its ID.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A view binding class for the layout file res/layout/cell_mb_fast_track_purchase_history.xml.
 */
public final class CellMbFastTrackPurchaseHistoryBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cellMbFastTrackHistoryDateTextView;

  @NonNull
  public final TextView cellMbFastTrackHistoryEpisodeNameTextView;

  @NonNull
  public final TextView cellMbFastTrackHistoryPriceTextView;

  @NonNull
  public final TextView cellMbFastTrackHistoryProductTitleTextView;

  @NonNull
  public final ImageView cellMbSideMenuSeparatorView;

  /**
   * Private, so the only way to get an instance is through bind after all five lookups succeed.
   */
  private CellMbFastTrackPurchaseHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cellMbFastTrackHistoryDateTextView,
      @NonNull TextView cellMbFastTrackHistoryEpisodeNameTextView,
      @NonNull TextView cellMbFastTrackHistoryPriceTextView,
      @NonNull TextView cellMbFastTrackHistoryProductTitleTextView,
      @NonNull ImageView cellMbSideMenuSeparatorView) {
    this.rootView = rootView;
    this.cellMbFastTrackHistoryDateTextView = cellMbFastTrackHistoryDateTextView;
    this.cellMbFastTrackHistoryEpisodeNameTextView = cellMbFastTrackHistoryEpisodeNameTextView;
    this.cellMbFastTrackHistoryPriceTextView = cellMbFastTrackHistoryPriceTextView;
    this.cellMbFastTrackHistoryProductTitleTextView = cellMbFastTrackHistoryProductTitleTextView;
    this.cellMbSideMenuSeparatorView = cellMbSideMenuSeparatorView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbFastTrackPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbFastTrackPurchaseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root while
    // addView below performs the attach. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.cell_mb_fast_track_purchase_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbFastTrackPurchaseHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that failed. For
    // example, with no price text the message names the price view, even if the title is also
    // missing.
    missingId: {
      id = R.id.cell_mb_fast_track_history_date_text_view;
      TextView cellMbFastTrackHistoryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbFastTrackHistoryDateTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_fast_track_history_episode_name_text_view;
      TextView cellMbFastTrackHistoryEpisodeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbFastTrackHistoryEpisodeNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_fast_track_history_price_text_view;
      TextView cellMbFastTrackHistoryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbFastTrackHistoryPriceTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_fast_track_history_product_title_text_view;
      TextView cellMbFastTrackHistoryProductTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbFastTrackHistoryProductTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_side_menu_separator_view;
      ImageView cellMbSideMenuSeparatorView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSideMenuSeparatorView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the lookups have
      // passed.
      return new CellMbFastTrackPurchaseHistoryBinding((RelativeLayout) rootView,
          cellMbFastTrackHistoryDateTextView, cellMbFastTrackHistoryEpisodeNameTextView,
          cellMbFastTrackHistoryPriceTextView, cellMbFastTrackHistoryProductTitleTextView,
          cellMbSideMenuSeparatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
