/*
 * Binds the activity_tv_fast_track_buy_unlimited layout: its RelativeLayout root plus eight child
 * views found by id. inflate builds the tree and delegates to bind. bind checks each id in order
 * and either constructs the binding or throws, naming the first absent view. The root is exposed
 * twice, through getRoot and through the main field.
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
 * Holds final references into one inflated tree; the private constructor leaves inflate and bind
 * as the only ways to create an instance.
 */
public final class ActivityTvFastTrackBuyUnlimitedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root to both. main is not looked up as a
   * child, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView tvFastTrackBuyDetailTextView;

  @NonNull
  public final TextView tvFastTrackBuyOtherTextview;

  @NonNull
  public final LinearLayout tvFastTrackBuyUnlimitedBackButton;

  @NonNull
  public final LinearLayout tvFastTrackBuyUnlimitedBuyButton;

  @NonNull
  public final Button tvFastTrackBuyUnlimitedContactButton;

  @NonNull
  public final ImageView tvFastTrackBuyUnlimitedMainBanner;

  @NonNull
  public final LinearLayout tvFastTrackBuyUnlimitedOtherButton;

  @NonNull
  public final Button tvFastTrackBuyUnlimitedProblemButton;

  /**
   * Called only from bind, with arguments in this exact order; main and rootView receive the same
   * view.
   */
  private ActivityTvFastTrackBuyUnlimitedBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout main, @NonNull TextView tvFastTrackBuyDetailTextView,
      @NonNull TextView tvFastTrackBuyOtherTextview,
      @NonNull LinearLayout tvFastTrackBuyUnlimitedBackButton,
      @NonNull LinearLayout tvFastTrackBuyUnlimitedBuyButton,
      @NonNull Button tvFastTrackBuyUnlimitedContactButton,
      @NonNull ImageView tvFastTrackBuyUnlimitedMainBanner,
      @NonNull LinearLayout tvFastTrackBuyUnlimitedOtherButton,
      @NonNull Button tvFastTrackBuyUnlimitedProblemButton) {
    this.rootView = rootView;
    this.main = main;
    this.tvFastTrackBuyDetailTextView = tvFastTrackBuyDetailTextView;
    this.tvFastTrackBuyOtherTextview = tvFastTrackBuyOtherTextview;
    this.tvFastTrackBuyUnlimitedBackButton = tvFastTrackBuyUnlimitedBackButton;
    this.tvFastTrackBuyUnlimitedBuyButton = tvFastTrackBuyUnlimitedBuyButton;
    this.tvFastTrackBuyUnlimitedContactButton = tvFastTrackBuyUnlimitedContactButton;
    this.tvFastTrackBuyUnlimitedMainBanner = tvFastTrackBuyUnlimitedMainBanner;
    this.tvFastTrackBuyUnlimitedOtherButton = tvFastTrackBuyUnlimitedOtherButton;
    this.tvFastTrackBuyUnlimitedProblemButton = tvFastTrackBuyUnlimitedProblemButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, leaving the root detached.
   */
  @NonNull
  public static ActivityTvFastTrackBuyUnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvFastTrackBuyUnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the layout root rather than parent; parent
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_tv_fast_track_buy_unlimited, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks eight child ids in a fixed order and builds the binding only when all of them are
   * found.
   */
  @NonNull
  public static ActivityTvFastTrackBuyUnlimitedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing child could be reported.
      RelativeLayout main = (RelativeLayout) rootView;

      // If this first view is missing, id still holds its value at the break, and the later seven
      // ids are not checked.
      id = R.id.tv_fast_track_buy_detail_text_view;
      TextView tvFastTrackBuyDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyDetailTextView == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_other_textview;
      TextView tvFastTrackBuyOtherTextview = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyOtherTextview == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_unlimited_back_button;
      LinearLayout tvFastTrackBuyUnlimitedBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyUnlimitedBackButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_unlimited_buy_button;
      LinearLayout tvFastTrackBuyUnlimitedBuyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyUnlimitedBuyButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_unlimited_contact_button;
      Button tvFastTrackBuyUnlimitedContactButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyUnlimitedContactButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_unlimited_main_banner;
      ImageView tvFastTrackBuyUnlimitedMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyUnlimitedMainBanner == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_unlimited_other_button;
      LinearLayout tvFastTrackBuyUnlimitedOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyUnlimitedOtherButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_buy_unlimited_problem_button;
      Button tvFastTrackBuyUnlimitedProblemButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackBuyUnlimitedProblemButton == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held in main.
      return new ActivityTvFastTrackBuyUnlimitedBinding((RelativeLayout) rootView, main,
          tvFastTrackBuyDetailTextView, tvFastTrackBuyOtherTextview, tvFastTrackBuyUnlimitedBackButton,
          tvFastTrackBuyUnlimitedBuyButton, tvFastTrackBuyUnlimitedContactButton,
          tvFastTrackBuyUnlimitedMainBanner, tvFastTrackBuyUnlimitedOtherButton,
          tvFastTrackBuyUnlimitedProblemButton);
    }
    // getResourceName turns the failed id into a readable name, such as
    // ...:id/tv_fast_track_buy_unlimited_buy_button, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a binding is never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
