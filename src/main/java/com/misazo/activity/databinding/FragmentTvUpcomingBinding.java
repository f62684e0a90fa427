/*
 * Gives typed access to the views of the fragment_tv_upcoming layout: a RelativeLayout root plus
 * fourteen required child views, among them a VerticalGridView, a media3 PlayerView, a
 * ProgressBar, a retry Button, an ImageView and several AppCompatTextView fields. Both inflate
 * overloads build the view tree from the layout and hand it to bind. bind looks up every child by
 * id and throws a NullPointerException naming the first id it cannot find. Callers then read the
 * public final fields or getRoot; the binding holds view references and keeps no other state.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvUpcomingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tvCannotConnectLinearLayout;

  @NonNull
  public final AppCompatTextView tvCannotConnectTextView;

  @NonNull
  public final AppCompatTextView tvCodeMessageTextView;

  @NonNull
  public final Button tvRetryButton;

  @NonNull
  public final AppCompatTextView tvUpcomingComingTextView;

  @NonNull
  public final AppCompatTextView tvUpcomingDescriptionTextView;

  @NonNull
  public final AppCompatTextView tvUpcomingDurationTextView;

  @NonNull
  public final ProgressBar tvUpcomingLoadingProgressBar;

  @NonNull
  public final ImageView tvUpcomingMainBanner;

  @NonNull
  public final AppCompatTextView tvUpcomingTitleTextView;

  @NonNull
  public final PlayerView tvUpcomingTrailerPlayerView;

  @NonNull
  public final AppCompatTextView tvUpcomingTypeTextView;

  @NonNull
  public final VerticalGridView tvUpcomingVerticalGridView;

  @NonNull
  public final AppCompatTextView tvUpcomingYearTextView;

  /**
   * Private, so instances come from bind alone, after every reference has been checked for null;
   * it just stores each argument in the matching final field.
   */
  private FragmentTvUpcomingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvCannotConnectLinearLayout,
      @NonNull AppCompatTextView tvCannotConnectTextView,
      @NonNull AppCompatTextView tvCodeMessageTextView, @NonNull Button tvRetryButton,
      @NonNull AppCompatTextView tvUpcomingComingTextView,
      @NonNull AppCompatTextView tvUpcomingDescriptionTextView,
      @NonNull AppCompatTextView tvUpcomingDurationTextView,
      @NonNull ProgressBar tvUpcomingLoadingProgressBar, @NonNull ImageView tvUpcomingMainBanner,
      @NonNull AppCompatTextView tvUpcomingTitleTextView,
      @NonNull PlayerView tvUpcomingTrailerPlayerView, @NonNull AppCompatTextView tvUpcomingTypeTextView,
      @NonNull VerticalGridView tvUpcomingVerticalGridView,
      @NonNull AppCompatTextView tvUpcomingYearTextView) {
    this.rootView = rootView;
    this.tvCannotConnectLinearLayout = tvCannotConnectLinearLayout;
    this.tvCannotConnectTextView = tvCannotConnectTextView;
    this.tvCodeMessageTextView = tvCodeMessageTextView;
    this.tvRetryButton = tvRetryButton;
    this.tvUpcomingComingTextView = tvUpcomingComingTextView;
    this.tvUpcomingDescriptionTextView = tvUpcomingDescriptionTextView;
    this.tvUpcomingDurationTextView = tvUpcomingDurationTextView;
    this.tvUpcomingLoadingProgressBar = tvUpcomingLoadingProgressBar;
    this.tvUpcomingMainBanner = tvUpcomingMainBanner;
    this.tvUpcomingTitleTextView = tvUpcomingTitleTextView;
    this.tvUpcomingTrailerPlayerView = tvUpcomingTrailerPlayerView;
    this.tvUpcomingTypeTextView = tvUpcomingTypeTextView;
    this.tvUpcomingVerticalGridView = tvUpcomingVerticalGridView;
    this.tvUpcomingYearTextView = tvUpcomingYearTextView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentTvUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the parent build the root's layout params without
   * attaching it; attaching is then done by hand with addView, so a true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentTvUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that carries the matching ids, not just one made by inflate, but
   * rootView must itself be a RelativeLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentTvUpcomingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets a failed lookup jump past the return to the error path, with id
    // still holding the value that was not found.
    missingId: {
      // Lookups run in this order, so when several views are missing the message names the
      // earliest one; with both tv_retry_button and tv_upcoming_year_text_view absent, the
      // exception cites tv_retry_button.
      id = R.id.tv_cannot_connect_linear_layout;
      LinearLayout tvCannotConnectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotConnectLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_cannot_connect_text_view;
      AppCompatTextView tvCannotConnectTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCannotConnectTextView == null) {
        break missingId;
      }

      id = R.id.tv_code_message_text_view;
      AppCompatTextView tvCodeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeMessageTextView == null) {
        break missingId;
      }

      id = R.id.tv_retry_button;
      Button tvRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryButton == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_coming_text_view;
      AppCompatTextView tvUpcomingComingTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingComingTextView == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_description_text_view;
      AppCompatTextView tvUpcomingDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_duration_text_view;
      AppCompatTextView tvUpcomingDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingDurationTextView == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_loading_progress_bar;
      ProgressBar tvUpcomingLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_main_banner;
      ImageView tvUpcomingMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingMainBanner == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_title_text_view;
      AppCompatTextView tvUpcomingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_trailer_player_view;
      PlayerView tvUpcomingTrailerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTrailerPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_type_text_view;
      AppCompatTextView tvUpcomingTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingTypeTextView == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_vertical_grid_view;
      VerticalGridView tvUpcomingVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingVerticalGridView == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_year_text_view;
      AppCompatTextView tvUpcomingYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingYearTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentTvUpcomingBinding((RelativeLayout) rootView, tvCannotConnectLinearLayout,
          tvCannotConnectTextView, tvCodeMessageTextView, tvRetryButton, tvUpcomingComingTextView,
          tvUpcomingDescriptionTextView, tvUpcomingDurationTextView, tvUpcomingLoadingProgressBar,
          tvUpcomingMainBanner, tvUpcomingTitleTextView, tvUpcomingTrailerPlayerView,
          tvUpcomingTypeTextView, tvUpcomingVerticalGridView, tvUpcomingYearTextView);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, such
    // as package:id/tv_upcoming_year_text_view, so the message points at the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
