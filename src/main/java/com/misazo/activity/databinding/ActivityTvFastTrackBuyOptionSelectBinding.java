/*
 * Wraps an inflated activity_tv_fast_track_buy_option_select layout in an object that holds typed
 * references to its RelativeLayout root and nineteen child views. The inflate overloads turn the
 * layout resource into a view tree and pass it to bind, which is also the entry point for a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order. It then either builds the
 * binding through the private constructor or throws, naming the first id it could not find. Once
 * built, every field is final, so the references stay tied to that one tree.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Instances exist only through inflate or bind, since the constructor is private. Each one covers
 * a single view tree, and a new tree needs a new bind call to get matching references.
 */
public final class ActivityTvFastTrackBuyOptionSelectBinding implements ViewBinding {
  /**
   * The view that bind received, already cast to RelativeLayout; getRoot hands back this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the child found under the snake-case id of the same name; for example,
   * tvFastTrackBuyDetailLayout comes from R.id.tv_fast_track_buy_detail_layout. None can be null,
   * because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final RelativeLayout tvFastTrackBuyDetailLayout;

  @NonNull
  public final LinearLayout tvFastTrackBuyOptionBackButton;

  @NonNull
  public final ImageView tvFastTrackBuyOptionBg;

  @NonNull
  public final Button tvFastTrackBuyOptionContactButton;

  /**
   * findChildViewById takes its return type from the assignment in bind. Changing a field's type
   * here therefore also means changing the matching local in bind, and a layout view of a
   * different type fails there with ClassCastException.
   */
  @NonNull
  public final Button tvFastTrackBuyOptionSingleEpisodeButton;

  @NonNull
  public final TextView tvFastTrackBuyOptionSingleEpisodeDescription;

  @NonNull
  public final ImageView tvFastTrackBuyOptionSingleEpisodeIcon;

  @NonNull
  public final LinearLayout tvFastTrackBuyOptionSingleEpisodeLayout;

  @NonNull
  public final TextView tvFastTrackBuyOptionSingleEpisodePrice;

  @NonNull
  public final TextView tvFastTrackBuyOptionSingleEpisodeTitle;

  @NonNull
  public final Button tvFastTrackBuyOptionTroubleButton;

  @NonNull
  public final TextView tvFastTrackBuyOptionUnlimitedBeforePrice;

  @NonNull
  public final TextView tvFastTrackBuyOptionUnlimitedBestValueBox;

  @NonNull
  public final Button tvFastTrackBuyOptionUnlimitedButton;

  @NonNull
  public final TextView tvFastTrackBuyOptionUnlimitedDescription;

  @NonNull
  public final ImageView tvFastTrackBuyOptionUnlimitedIcon;

  @NonNull
  public final RelativeLayout tvFastTrackBuyOptionUnlimitedLayout;

  @NonNull
  public final TextView tvFastTrackBuyOptionUnlimitedPrice;

  @NonNull
  public final TextView tvFastTrackBuyOptionUnlimitedTitle;

  /**
   * Only bind calls this, passing twenty views by position. Many share a type such as TextView, so
   * reordering or adding a parameter without editing the call in bind could put a view into
   * another view's field with no compile error.
   */
  private ActivityTvFastTrackBuyOptionSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout tvFastTrackBuyDetailLayout,
      @NonNull LinearLayout tvFastTrackBuyOptionBackButton, @NonNull ImageView tvFastTrackBuyOptionBg,
      @NonNull Button tvFastTrackBuyOptionContactButton,
      @NonNull Button tvFastTrackBuyOptionSingleEpisodeButton,
      @NonNull TextView tvFastTrackBuyOptionSingleEpisodeDescription,
      @NonNull ImageView tvFastTrackBuyOptionSingleEpisodeIcon,
      @NonNull LinearLayout tvFastTrackBuyOptionSingleEpisodeLayout,
      @NonNull TextView tvFastTrackBuyOptionSingleEpisodePrice,
      @NonNull TextView tvFastTrackBuyOptionSingleEpisodeTitle,
      @NonNull Button tvFastTrackBuyOptionTroubleButton,
      @NonNull TextView tvFastTrackBuyOptionUnlimitedBeforePrice,
      @NonNull TextView tvFastTrackBuyOptionUnlimitedBestValueBox,
      @NonNull Button tvFastTrackBuyOptionUnlimitedButton,
      @NonNull TextView tvFastTrackBuyOptionUnlimitedDescription,
      @NonNull ImageView tvFastTrackBuyOptionUnlimitedIcon,
      @NonNull RelativeLayout tvFastTrackBuyOptionUnlimitedLayout,
      @NonNull TextView tvFastTrackBuyOptionUnlimitedPrice,
      @NonNull TextView tvFastTrackBuyOptionUnlimitedTitle) {
    this.rootView = rootView;
    this.tvFastTrackBuyDetailLayout = tvFastTrackBuyDetailLayout;
    this.tvFastTrackBuyOptionBackButton = tvFastTrackBuyOptionBackButton;
    this.tvFastTrackBuyOptionBg = tvFastTrackBuyOptionBg;
    this.tvFastTrackBuyOptionContactButton = tvFastTrackBuyOptionContactButton;
    this.tvFastTrackBuyOptionSingleEpisodeButton = tvFastTrackBuyOptionSingleEpisodeButton;
    this.tvFastTrackBuyOptionSingleEpisodeDescription = tvFastTrackBuyOptionSingleEpisodeDescription;
    this.tvFastTrackBuyOptionSingleEpisodeIcon = tvFastTrackBuyOptionSingleEpisodeIcon;
    this.tvFastTrackBuyOptionSingleEpisodeLayout = tvFastTrackBuyOptionSingleEpisodeLayout;
    this.tvFastTrackBuyOptionSingleEpisodePrice = tvFastTrackBuyOptionSingleEpisodePrice;
    this.tvFastTrackBuyOptionSingleEpisodeTitle = tvFastTrackBuyOptionSingleEpisodeTitle;
    this.tvFastTrackBuyOptionTroubleButton = tvFastTrackBuyOptionTroubleButton;
    this.tvFastTrackBuyOptionUnlimitedBeforePrice = tvFastTrackBuyOptionUnlimitedBeforePrice;
    this.tvFastTrackBuyOptionUnlimitedBestValueBox = tvFastTrackBuyOptionUnlimitedBestValueBox;
    this.tvFastTrackBuyOptionUnlimitedButton = tvFastTrackBuyOptionUnlimitedButton;
    this.tvFastTrackBuyOptionUnlimitedDescription = tvFastTrackBuyOptionUnlimitedDescription;
    this.tvFastTrackBuyOptionUnlimitedIcon = tvFastTrackBuyOptionUnlimitedIcon;
    this.tvFastTrackBuyOptionUnlimitedLayout = tvFastTrackBuyOptionUnlimitedLayout;
    this.tvFastTrackBuyOptionUnlimitedPrice = tvFastTrackBuyOptionUnlimitedPrice;
    this.tvFastTrackBuyOptionUnlimitedTitle = tvFastTrackBuyOptionUnlimitedTitle;
  }

  /**
   * Returns the outer RelativeLayout itself, so the return type is narrower than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvFastTrackBuyOptionSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back detached and without layout
    // parameters taken from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvFastTrackBuyOptionSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. With attach set, it would return parent instead of
    // the layout root, and bind would then search the wrong view. Passing parent still lets the
    // inflater build layout parameters suited to that parent.
    View root = inflater.inflate(R.layout.activity_tv_fast_track_buy_option_select, parent, false);
    if (attachToParent) {
      // Attaching is done here after inflation; parent must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    // bind runs on the same root whether or not it was attached, so a missing view fails the same
    // way in both paths.
    return bind(root);
  }

  /**
   * Checks the nineteen ids one after another in field order, keeping each found view in a local,
   * and reaches the constructor only when all of them are present.
   */
  @NonNull
  public static ActivityTvFastTrackBuyOptionSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the exception code with
    // id still holding the id that failed.
    missingId: {
      // For example, if this first view is absent, id keeps this value, the break fires, and the
      // other eighteen ids are never checked, so only the first missing view is reported.
      id = R.id.tv_fast_track_buy_detail_layout;
      RelativeLayout tvFastTrackBuyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyDetailLayout == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_back_button;
      LinearLayout tvFastTrackBuyOptionBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionBackButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_bg;
      ImageView tvFastTrackBuyOptionBg = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionBg == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_contact_button;
      Button tvFastTrackBuyOptionContactButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionContactButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_single_episode_button;
      Button tvFastTrackBuyOptionSingleEpisodeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionSingleEpisodeButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_single_episode_description;
      TextView tvFastTrackBuyOptionSingleEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionSingleEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_single_episode_icon;
      ImageView tvFastTrackBuyOptionSingleEpisodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionSingleEpisodeIcon == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_single_episode_layout;
      LinearLayout tvFastTrackBuyOptionSingleEpisodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionSingleEpisodeLayout == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_single_episode_price;
      TextView tvFastTrackBuyOptionSingleEpisodePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionSingleEpisodePrice == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_single_episode_title;
      TextView tvFastTrackBuyOptionSingleEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionSingleEpisodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_trouble_button;
      Button tvFastTrackBuyOptionTroubleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionTroubleButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_unlimited_before_price;
      TextView tvFastTrackBuyOptionUnlimitedBeforePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionUnlimitedBeforePrice == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_unlimited_best_value_box;
      TextView tvFastTrackBuyOptionUnlimitedBestValueBox = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionUnlimitedBestValueBox == null) {
        break missingId;
      }

      // Every lookup treats a null result the same way; the order of the checks only decides which
      // id is named when several views are missing.
      id = R.id.tv_fast_track_buy_option_unlimited_button;
      Button tvFastTrackBuyOptionUnlimitedButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionUnlimitedButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_unlimited_description;
      TextView tvFastTrackBuyOptionUnlimitedDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionUnlimitedDescription == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_unlimited_icon;
      ImageView tvFastTrackBuyOptionUnlimitedIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionUnlimitedIcon == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_unlimited_layout;
      RelativeLayout tvFastTrackBuyOptionUnlimitedLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionUnlimitedLayout == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_unlimited_price;
      TextView tvFastTrackBuyOptionUnlimitedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionUnlimitedPrice == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_option_unlimited_title;
      TextView tvFastTrackBuyOptionUnlimitedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOptionUnlimitedTitle == null) {
        break missingId;
      }

      // The root itself is cast, so a layout whose outermost element is not a RelativeLayout fails
      // here with ClassCastException even when every child was found.
      return new ActivityTvFastTrackBuyOptionSelectBinding((RelativeLayout) rootView,
          tvFastTrackBuyDetailLayout, tvFastTrackBuyOptionBackButton, tvFastTrackBuyOptionBg,
          tvFastTrackBuyOptionContactButton, tvFastTrackBuyOptionSingleEpisodeButton,
          tvFastTrackBuyOptionSingleEpisodeDescription, tvFastTrackBuyOptionSingleEpisodeIcon,
          tvFastTrackBuyOptionSingleEpisodeLayout, tvFastTrackBuyOptionSingleEpisodePrice,
          tvFastTrackBuyOptionSingleEpisodeTitle, tvFastTrackBuyOptionTroubleButton,
          tvFastTrackBuyOptionUnlimitedBeforePrice, tvFastTrackBuyOptionUnlimitedBestValueBox,
          tvFastTrackBuyOptionUnlimitedButton, tvFastTrackBuyOptionUnlimitedDescription,
          tvFastTrackBuyOptionUnlimitedIcon, tvFastTrackBuyOptionUnlimitedLayout,
          tvFastTrackBuyOptionUnlimitedPrice, tvFastTrackBuyOptionUnlimitedTitle);
    }
    // Resolves the numeric id to its full resource name in package:type/name form, such as
    // ...:id/tv_fast_track_buy_option_bg, so the message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers of inflate or bind get either a fully populated
    // binding or none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
