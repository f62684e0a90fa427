/*
 * Binds the fragment_tv_sport_epl layout, whose RelativeLayout root holds fifteen required views.
 * They are a feed grid with its loading bar, a banner image, a cannot-connect panel with a retry
 * button and two AppCompatTextView messages, and a group of views prefixed cell_. inflate creates
 * the tree and hands its root to bind. bind looks up all fifteen in a fixed order and passes them
 * to the private constructor, which stores them without checking. A missing view ends the lookup
 * with NullPointerException naming its id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvSportEplBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot with the narrowed RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cell_ views must be present in this fragment's own layout, since bind looks them up under
   * the same root as the other views and fails if they are absent.
   */
  @NonNull
  public final TextView cellTvAwayTeamTextView;

  @NonNull
  public final LinearLayout cellTvCompetitionLinearLayout;

  @NonNull
  public final ImageView cellTvCompetitionLogoImageView;

  @NonNull
  public final TextView cellTvCompetitionNameTextView;

  @NonNull
  public final TextView cellTvHighlightsTextView;

  @NonNull
  public final TextView cellTvHomeTeamTextView;

  @NonNull
  public final TextView cellTvMatchStatusTextView;

  @NonNull
  public final TextView cellTvTimeTextView;

  @NonNull
  public final LinearLayout tvCannotConnectLinearLayout;

  /**
   * bind casts the found view to AppCompatTextView, so a view of an unrelated type under this id
   * throws ClassCastException there.
   */
  @NonNull
  public final AppCompatTextView tvCannotConnectTextView;

  @NonNull
  public final AppCompatTextView tvCodeMessageTextView;

  @NonNull
  public final ImageView tvHomeFeedMainBanner;

  @NonNull
  public final Button tvRetryButton;

  @NonNull
  public final ProgressBar tvSportFeedLoadingProgressBar;

  @NonNull
  public final VerticalGridView tvSportFeedVerticalGridView;

  /**
   * Private so that only bind creates instances, after it has found all fifteen views.
   */
  private FragmentTvSportEplBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cellTvAwayTeamTextView,
      @NonNull LinearLayout cellTvCompetitionLinearLayout,
      @NonNull ImageView cellTvCompetitionLogoImageView,
      @NonNull TextView cellTvCompetitionNameTextView,
      @NonNull TextView cellTvHighlightsTextView, @NonNull TextView cellTvHomeTeamTextView,
      @NonNull TextView cellTvMatchStatusTextView, @NonNull TextView cellTvTimeTextView,
      @NonNull LinearLayout tvCannotConnectLinearLayout,
      @NonNull AppCompatTextView tvCannotConnectTextView,
      @NonNull AppCompatTextView tvCodeMessageTextView, @NonNull ImageView tvHomeFeedMainBanner,
      @NonNull Button tvRetryButton, @NonNull ProgressBar tvSportFeedLoadingProgressBar,
      @NonNull VerticalGridView tvSportFeedVerticalGridView) {
    this.rootView = rootView;
    this.cellTvAwayTeamTextView = cellTvAwayTeamTextView;
    this.cellTvCompetitionLinearLayout = cellTvCompetitionLinearLayout;
    this.cellTvCompetitionLogoImageView = cellTvCompetitionLogoImageView;
    this.cellTvCompetitionNameTextView = cellTvCompetitionNameTextView;
    this.cellTvHighlightsTextView = cellTvHighlightsTextView;
    this.cellTvHomeTeamTextView = cellTvHomeTeamTextView;
    this.cellTvMatchStatusTextView = cellTvMatchStatusTextView;
    this.cellTvTimeTextView = cellTvTimeTextView;
    this.tvCannotConnectLinearLayout = tvCannotConnectLinearLayout;
    this.tvCannotConnectTextView = tvCannotConnectTextView;
    this.tvCodeMessageTextView = tvCodeMessageTextView;
    this.tvHomeFeedMainBanner = tvHomeFeedMainBanner;
    this.tvRetryButton = tvRetryButton;
    this.tvSportFeedLoadingProgressBar = tvSportFeedLoadingProgressBar;
    this.tvSportFeedVerticalGridView = tvSportFeedVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the root element are ignored until the caller
   * adds the root to a container with its own layout params.
   */
  @NonNull
  public static FragmentTvSportEplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSportEplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root for bind; parent only shapes the root's
    // layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_tv_sport_epl, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSportEplBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so a break leaves id naming the first miss. For example,
    // if tv_retry_button is absent, the twelve lookups before it succeed and id stays
    // R.id.tv_retry_button when the break fires, and the progress bar and grid are never searched.
    missingId: {
      id = R.id.cell_tv_away_team_text_view;
      // findChildViewById returns null when no view below rootView has the id, and its result is
      // cast to the declared type on assignment.
      TextView cellTvAwayTeamTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvAwayTeamTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_competition_linear_layout;
      LinearLayout cellTvCompetitionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCompetitionLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_competition_logo_image_view;
      ImageView cellTvCompetitionLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCompetitionLogoImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_competition_name_text_view;
      TextView cellTvCompetitionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCompetitionNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_highlights_text_view;
      TextView cellTvHighlightsTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvHighlightsTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_home_team_text_view;
      TextView cellTvHomeTeamTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvHomeTeamTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_match_status_text_view;
      TextView cellTvMatchStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvMatchStatusTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_time_text_view;
      TextView cellTvTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvTimeTextView == null) {
        break missingId;
      }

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

      id = R.id.tv_home_feed_main_banner;
      ImageView tvHomeFeedMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedMainBanner == null) {
        break missingId;
      }

      id = R.id.tv_retry_button;
      Button tvRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryButton == null) {
        break missingId;
      }

      id = R.id.tv_sport_feed_loading_progress_bar;
      ProgressBar tvSportFeedLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSportFeedLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_sport_feed_vertical_grid_view;
      VerticalGridView tvSportFeedVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvSportFeedVerticalGridView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root element to be
      // a RelativeLayout.
      return new FragmentTvSportEplBinding((RelativeLayout) rootView, cellTvAwayTeamTextView,
          cellTvCompetitionLinearLayout, cellTvCompetitionLogoImageView,
          cellTvCompetitionNameTextView, cellTvHighlightsTextView, cellTvHomeTeamTextView,
          cellTvMatchStatusTextView, cellTvTimeTextView, tvCannotConnectLinearLayout,
          tvCannotConnectTextView, tvCodeMessageTextView, tvHomeFeedMainBanner, tvRetryButton,
          tvSportFeedLoadingProgressBar, tvSportFeedVerticalGridView);
    }
    // The message carries the full resource name, ending in id/ and the entry, for example
    // id/tv_retry_button in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
