/*
 * Binds a fast-track purchase options panel that has buy, dismiss and close controls plus two
 * parallel groups of views named single and unlimited, each with a box, icon, title, detail and
 * price. The inflate methods build the tree from R.layout.layout_detail_fast_track_buy_option and
 * pass the root to bind. bind looks up all thirteen children in a fixed order, stops at the first
 * one it cannot find, and reports that ID by resource name. Once a binding exists, every field
 * refers to a view in that tree, and none is reassigned.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class LayoutDetailFastTrackBuyOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These are three separate controls: a Button for buying, an ImageButton for closing and a
   * Button for dismissing. The close control has a different widget type, so code that treats it
   * as a Button will not compile against this field.
   */
  @NonNull
  public final Button layoutDetailFastTrackOptionBuyButton;

  @NonNull
  public final ImageButton layoutDetailFastTrackOptionCloseButton;

  @NonNull
  public final Button layoutDetailFastTrackOptionDismissButton;

  @NonNull
  public final TextView layoutDetailFastTrackOptionSingleDetail;

  /**
   * The single group is five views: a LinearLayout box plus icon, title, detail and price. The
   * unlimited group starting at layoutDetailFastTrackOptionUnlimitedBox repeats it with the same
   * widget types, so code that fills one group can be written once against either set.
   */
  @NonNull
  public final LinearLayout layoutDetailFastTrackOptionSingleEpisodeBox;

  @NonNull
  public final ImageView layoutDetailFastTrackOptionSingleIcon;

  @NonNull
  public final TextView layoutDetailFastTrackOptionSinglePrice;

  @NonNull
  public final TextView layoutDetailFastTrackOptionSingleTitle;

  @NonNull
  public final LinearLayout layoutDetailFastTrackOptionUnlimitedBox;

  @NonNull
  public final TextView layoutDetailFastTrackOptionUnlimitedDetail;

  @NonNull
  public final ImageView layoutDetailFastTrackOptionUnlimitedIcon;

  @NonNull
  public final TextView layoutDetailFastTrackOptionUnlimitedPrice;

  @NonNull
  public final TextView layoutDetailFastTrackOptionUnlimitedTitle;

  /**
   * bind is the only caller, and it passes the views in this exact parameter order, so reordering
   * fields or parameters means editing the call in bind too.
   */
  private LayoutDetailFastTrackBuyOptionBinding(@NonNull LinearLayout rootView,
      @NonNull Button layoutDetailFastTrackOptionBuyButton,
      @NonNull ImageButton layoutDetailFastTrackOptionCloseButton,
      @NonNull Button layoutDetailFastTrackOptionDismissButton,
      @NonNull TextView layoutDetailFastTrackOptionSingleDetail,
      @NonNull LinearLayout layoutDetailFastTrackOptionSingleEpisodeBox,
      @NonNull ImageView layoutDetailFastTrackOptionSingleIcon,
      @NonNull TextView layoutDetailFastTrackOptionSinglePrice,
      @NonNull TextView layoutDetailFastTrackOptionSingleTitle,
      @NonNull LinearLayout layoutDetailFastTrackOptionUnlimitedBox,
      @NonNull TextView layoutDetailFastTrackOptionUnlimitedDetail,
      @NonNull ImageView layoutDetailFastTrackOptionUnlimitedIcon,
      @NonNull TextView layoutDetailFastTrackOptionUnlimitedPrice,
      @NonNull TextView layoutDetailFastTrackOptionUnlimitedTitle) {
    this.rootView = rootView;
    this.layoutDetailFastTrackOptionBuyButton = layoutDetailFastTrackOptionBuyButton;
    this.layoutDetailFastTrackOptionCloseButton = layoutDetailFastTrackOptionCloseButton;
    this.layoutDetailFastTrackOptionDismissButton = layoutDetailFastTrackOptionDismissButton;
    this.layoutDetailFastTrackOptionSingleDetail = layoutDetailFastTrackOptionSingleDetail;
    this.layoutDetailFastTrackOptionSingleEpisodeBox = layoutDetailFastTrackOptionSingleEpisodeBox;
    this.layoutDetailFastTrackOptionSingleIcon = layoutDetailFastTrackOptionSingleIcon;
    this.layoutDetailFastTrackOptionSinglePrice = layoutDetailFastTrackOptionSinglePrice;
    this.layoutDetailFastTrackOptionSingleTitle = layoutDetailFastTrackOptionSingleTitle;
    this.layoutDetailFastTrackOptionUnlimitedBox = layoutDetailFastTrackOptionUnlimitedBox;
    this.layoutDetailFastTrackOptionUnlimitedDetail = layoutDetailFastTrackOptionUnlimitedDetail;
    this.layoutDetailFastTrackOptionUnlimitedIcon = layoutDetailFastTrackOptionUnlimitedIcon;
    this.layoutDetailFastTrackOptionUnlimitedPrice = layoutDetailFastTrackOptionUnlimitedPrice;
    this.layoutDetailFastTrackOptionUnlimitedTitle = layoutDetailFastTrackOptionUnlimitedTitle;
  }

  /**
   * Returns the same LinearLayout object that bind received and cast, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailFastTrackBuyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root without parent layout params
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailFastTrackBuyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params for that parent type, yet still returns the panel root for bind; the addView below
    // does the attaching when asked. A true attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.layout_detail_fast_track_buy_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailFastTrackBuyOptionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its value survives the break; it always ends as
    // the ID whose lookup returned null.
    int id;
    missingId: {
      // Thirteen lookups follow, buy button first and unlimited title last, each through
      // findChildViewById, which searches below rootView. Suppose the layout lacks the unlimited
      // box: the first eight lookups succeed, id becomes
      // R.id.layout_detail_fast_track_option_unlimited_box, the null check breaks out, and the
      // four unlimited lookups after it never run.
      id = R.id.layout_detail_fast_track_option_buy_button;
      Button layoutDetailFastTrackOptionBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionBuyButton == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_close_button;
      ImageButton layoutDetailFastTrackOptionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionCloseButton == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_dismiss_button;
      Button layoutDetailFastTrackOptionDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionDismissButton == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_single_detail;
      TextView layoutDetailFastTrackOptionSingleDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionSingleDetail == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_single_episode_box;
      LinearLayout layoutDetailFastTrackOptionSingleEpisodeBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionSingleEpisodeBox == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_single_icon;
      ImageView layoutDetailFastTrackOptionSingleIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionSingleIcon == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_single_price;
      TextView layoutDetailFastTrackOptionSinglePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionSinglePrice == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_single_title;
      TextView layoutDetailFastTrackOptionSingleTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionSingleTitle == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_unlimited_box;
      LinearLayout layoutDetailFastTrackOptionUnlimitedBox = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionUnlimitedBox == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_unlimited_detail;
      TextView layoutDetailFastTrackOptionUnlimitedDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionUnlimitedDetail == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_unlimited_icon;
      ImageView layoutDetailFastTrackOptionUnlimitedIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionUnlimitedIcon == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_unlimited_price;
      TextView layoutDetailFastTrackOptionUnlimitedPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionUnlimitedPrice == null) {
        break missingId;
      }

      id = R.id.layout_detail_fast_track_option_unlimited_title;
      TextView layoutDetailFastTrackOptionUnlimitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailFastTrackOptionUnlimitedTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass. The cast expects a LinearLayout root; any
      // other root type throws ClassCastException instead of the missing-view error.
      return new LayoutDetailFastTrackBuyOptionBinding((LinearLayout) rootView,
          layoutDetailFastTrackOptionBuyButton, layoutDetailFastTrackOptionCloseButton,
          layoutDetailFastTrackOptionDismissButton, layoutDetailFastTrackOptionSingleDetail,
          layoutDetailFastTrackOptionSingleEpisodeBox, layoutDetailFastTrackOptionSingleIcon,
          layoutDetailFastTrackOptionSinglePrice, layoutDetailFastTrackOptionSingleTitle,
          layoutDetailFastTrackOptionUnlimitedBox, layoutDetailFastTrackOptionUnlimitedDetail,
          layoutDetailFastTrackOptionUnlimitedIcon, layoutDetailFastTrackOptionUnlimitedPrice,
          layoutDetailFastTrackOptionUnlimitedTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example one
    // ending in id/layout_detail_fast_track_option_unlimited_box, and the lookup failure is
    // reported as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
