/*
 * Gives typed access to the activity_tv_fast_track_buy layout. Its views fall into a detail group,
 * a player group, the other, contact, problem and test-other controls, and a plain View. inflate
 * builds the tree and forwards its root to bind, which resolves all eighteen views by id in
 * declaration order. If every lookup succeeds, the private constructor stores them in final
 * fields. Otherwise bind stops at the first absent id and throws with its resource name. Field
 * types decide the casts, so each view's class in the layout must be assignable to the type
 * declared here.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvFastTrackBuyBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; all eighteen public fields are found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout, not a Button. Because findChildViewById's result is cast to the field type on
   * assignment, changing this view in the layout to a class not assignable to LinearLayout makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout tvFastTrackBuyDetailBackButton;

  @NonNull
  public final LinearLayout tvFastTrackBuyDetailBuyButton;

  @NonNull
  public final RelativeLayout tvFastTrackBuyDetailLayout;

  @NonNull
  public final ImageView tvFastTrackBuyDetailMainBanner;

  @NonNull
  public final TextView tvFastTrackBuyDetailTextView;

  @NonNull
  public final LinearLayout tvFastTrackBuyOtherButton;

  @NonNull
  public final TextView tvFastTrackBuyOtherTextview;

  @NonNull
  public final LinearLayout tvFastTrackBuyPlayerBackButton;

  @NonNull
  public final ImageView tvFastTrackBuyPlayerBgImageView;

  /**
   * The only Button among the buy controls. The detail group's counterpart,
   * tvFastTrackBuyDetailBuyButton, is a LinearLayout, so code treating both alike must stick to
   * View methods.
   */
  @NonNull
  public final Button tvFastTrackBuyPlayerBuyButton;

  @NonNull
  public final AppCompatTextView tvFastTrackBuyPlayerEpisodeTextView;

  @NonNull
  public final RelativeLayout tvFastTrackBuyPlayerLayout;

  @NonNull
  public final TextView tvFastTrackBuyPlayerTextView;

  @NonNull
  public final AppCompatTextView tvFastTrackBuyPlayerTitleTextView;

  @NonNull
  public final Button tvFastTrackContactButton;

  @NonNull
  public final Button tvFastTrackProblemButton;

  @NonNull
  public final LinearLayout tvFastTrackTestOtherButton;

  /**
   * Typed as plain View, so any widget class can carry this id without breaking the cast in bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private ActivityTvFastTrackBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvFastTrackBuyDetailBackButton,
      @NonNull LinearLayout tvFastTrackBuyDetailBuyButton,
      @NonNull RelativeLayout tvFastTrackBuyDetailLayout,
      @NonNull ImageView tvFastTrackBuyDetailMainBanner,
      @NonNull TextView tvFastTrackBuyDetailTextView,
      @NonNull LinearLayout tvFastTrackBuyOtherButton,
      @NonNull TextView tvFastTrackBuyOtherTextview,
      @NonNull LinearLayout tvFastTrackBuyPlayerBackButton,
      @NonNull ImageView tvFastTrackBuyPlayerBgImageView,
      @NonNull Button tvFastTrackBuyPlayerBuyButton,
      @NonNull AppCompatTextView tvFastTrackBuyPlayerEpisodeTextView,
      @NonNull RelativeLayout tvFastTrackBuyPlayerLayout,
      @NonNull TextView tvFastTrackBuyPlayerTextView,
      @NonNull AppCompatTextView tvFastTrackBuyPlayerTitleTextView,
      @NonNull Button tvFastTrackContactButton, @NonNull Button tvFastTrackProblemButton,
      @NonNull LinearLayout tvFastTrackTestOtherButton, @NonNull View view) {
    this.rootView = rootView;
    this.tvFastTrackBuyDetailBackButton = tvFastTrackBuyDetailBackButton;
    this.tvFastTrackBuyDetailBuyButton = tvFastTrackBuyDetailBuyButton;
    this.tvFastTrackBuyDetailLayout = tvFastTrackBuyDetailLayout;
    this.tvFastTrackBuyDetailMainBanner = tvFastTrackBuyDetailMainBanner;
    this.tvFastTrackBuyDetailTextView = tvFastTrackBuyDetailTextView;
    this.tvFastTrackBuyOtherButton = tvFastTrackBuyOtherButton;
    this.tvFastTrackBuyOtherTextview = tvFastTrackBuyOtherTextview;
    this.tvFastTrackBuyPlayerBackButton = tvFastTrackBuyPlayerBackButton;
    this.tvFastTrackBuyPlayerBgImageView = tvFastTrackBuyPlayerBgImageView;
    this.tvFastTrackBuyPlayerBuyButton = tvFastTrackBuyPlayerBuyButton;
    this.tvFastTrackBuyPlayerEpisodeTextView = tvFastTrackBuyPlayerEpisodeTextView;
    this.tvFastTrackBuyPlayerLayout = tvFastTrackBuyPlayerLayout;
    this.tvFastTrackBuyPlayerTextView = tvFastTrackBuyPlayerTextView;
    this.tvFastTrackBuyPlayerTitleTextView = tvFastTrackBuyPlayerTitleTextView;
    this.tvFastTrackContactButton = tvFastTrackContactButton;
    this.tvFastTrackProblemButton = tvFastTrackProblemButton;
    this.tvFastTrackTestOtherButton = tvFastTrackTestOtherButton;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance on every call; the binding never replaces its root.
    return rootView;
  }

  @NonNull
  public static ActivityTvFastTrackBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvFastTrackBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the new root, since true would return the parent. The
    // explicit addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tv_fast_track_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvFastTrackBuyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: a layout missing only tv_fast_track_contact_button passes the first fifteen checks
    // and breaks at the sixteenth, leaving id at that button's id. The two views after it are
    // never looked up.
    missingId: {
      id = R.id.tv_fast_track_buy_detail_back_button;
      LinearLayout tvFastTrackBuyDetailBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyDetailBackButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_detail_buy_button;
      LinearLayout tvFastTrackBuyDetailBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyDetailBuyButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_detail_layout;
      RelativeLayout tvFastTrackBuyDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyDetailLayout == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_detail_main_banner;
      ImageView tvFastTrackBuyDetailMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyDetailMainBanner == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_detail_text_view;
      TextView tvFastTrackBuyDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyDetailTextView == null) {
        break missingId;
      }

      // Checks continue in field order to the end, so an id is reported only when every earlier
      // one was found.
      id = R.id.tv_fast_track_buy_other_button;
      LinearLayout tvFastTrackBuyOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOtherButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_other_textview;
      TextView tvFastTrackBuyOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOtherTextview == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_player_back_button;
      LinearLayout tvFastTrackBuyPlayerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyPlayerBackButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_player_bg_image_view;
      ImageView tvFastTrackBuyPlayerBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyPlayerBgImageView == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_player_buy_button;
      Button tvFastTrackBuyPlayerBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyPlayerBuyButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_player_episode_text_view;
      // The view under this id must be an AppCompatTextView. A plain TextView makes this
      // assignment throw ClassCastException before the null check runs.
      AppCompatTextView tvFastTrackBuyPlayerEpisodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyPlayerEpisodeTextView == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_player_layout;
      RelativeLayout tvFastTrackBuyPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyPlayerLayout == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_player_text_view;
      TextView tvFastTrackBuyPlayerTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyPlayerTextView == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_player_title_text_view;
      AppCompatTextView tvFastTrackBuyPlayerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyPlayerTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_contact_button;
      Button tvFastTrackContactButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackContactButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_problem_button;
      Button tvFastTrackProblemButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackProblemButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_test_other_button;
      LinearLayout tvFastTrackTestOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackTestOtherButton == null) {
        break missingId;
      }

      // R.id.view is matched like any other id. If several views share it, the first one the
      // search reaches is taken.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field list. Swapping
      // two same-typed views, such as the LinearLayout buttons, would compile but wire the wrong
      // views to the fields.
      return new ActivityTvFastTrackBuyBinding((RelativeLayout) rootView,
          tvFastTrackBuyDetailBackButton, tvFastTrackBuyDetailBuyButton,
          tvFastTrackBuyDetailLayout, tvFastTrackBuyDetailMainBanner, tvFastTrackBuyDetailTextView,
          tvFastTrackBuyOtherButton, tvFastTrackBuyOtherTextview, tvFastTrackBuyPlayerBackButton,
          tvFastTrackBuyPlayerBgImageView, tvFastTrackBuyPlayerBuyButton,
          tvFastTrackBuyPlayerEpisodeTextView, tvFastTrackBuyPlayerLayout, tvFastTrackBuyPlayerTextView,
          tvFastTrackBuyPlayerTitleTextView, tvFastTrackContactButton, tvFastTrackProblemButton,
          tvFastTrackTestOtherButton, view);
    }
    // Reached only through a break, with id holding the first missing view's id. The
    // NullPointerException carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
