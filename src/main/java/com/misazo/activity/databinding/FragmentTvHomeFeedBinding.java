/*
 * Wraps one inflated fragment_tv_home_feed view tree in an object that holds a typed reference to
 * each of its 24 required child views, plus the RelativeLayout root. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already built tree to bind; both
 * paths end in bind. bind looks every child up once, in a fixed order, and only then calls the
 * private constructor. Because the fields are final and filled in that single step, a binding has
 * all 24 views or is not created at all, and a missing view surfaces as an exception naming its
 * resource id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvHomeFeedBinding implements ViewBinding {
  /**
   * Root of the tree that bind was given; it is kept private and exposed only through getRoot,
   * which returns it as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields below are set once by the constructor. Since that constructor is reached
   * only after bind has found every id, none of them is null on a returned binding, and their
   * order matches the lookup order in bind.
   */
  @NonNull
  public final AppCompatTextView cellTvAwayTeamTextView;

  @NonNull
  public final AppCompatTextView cellTvCompetitionNameTextView;

  @NonNull
  public final AppCompatTextView cellTvHomeTeamTextView;

  @NonNull
  public final AppCompatTextView cellTvMatchStatusTextView;

  @NonNull
  public final LinearLayout tvCannotConnectLinearLayout;

  @NonNull
  public final AppCompatTextView tvCannotConnectTextView;

  @NonNull
  public final AppCompatTextView tvCodeMessageTextView;

  @NonNull
  public final AppCompatTextView tvHomeFeedDescriptionTextView;

  @NonNull
  public final AppCompatButton tvHomeFeedGenreSelectButton;

  @NonNull
  public final AppCompatTextView tvHomeFeedKeywordTextView;

  @NonNull
  public final AppCompatTextView tvHomeFeedLengthEpisodeTextView;

  @NonNull
  public final ProgressBar tvHomeFeedLoadingProgressBar;

  @NonNull
  public final ImageView tvHomeFeedLogo;

  @NonNull
  public final ImageView tvHomeFeedMainBanner;

  @NonNull
  public final LinearLayout tvHomeFeedMovieLinearLayout;

  @NonNull
  public final AppCompatTextView tvHomeFeedRateTextView;

  @NonNull
  public final LinearLayout tvHomeFeedSportLiveLinearLayout;

  @NonNull
  public final AppCompatTextView tvHomeFeedTitleTextView;

  @NonNull
  public final AppCompatTextView tvHomeFeedTop10TextView;

  /**
   * Only the reference to the PlayerView is stored; nothing in this class sets, starts or releases
   * a player on it.
   */
  @NonNull
  public final PlayerView tvHomeFeedTrailerPlayerView;

  @NonNull
  public final AppCompatTextView tvHomeFeedTypeTextView;

  /**
   * Like every field here, this is the same view object that sits in the tree under the root, so
   * changes made through it show in that tree.
   */
  @NonNull
  public final VerticalGridView tvHomeFeedVerticalGridView;

  @NonNull
  public final AppCompatTextView tvHomeFeedYearTextView;

  @NonNull
  public final Button tvRetryButton;

  /**
   * Private, so bind is the only way to build a binding; the constructor does no checks of its own
   * and relies on bind having already rejected any null view.
   */
  private FragmentTvHomeFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cellTvAwayTeamTextView,
      @NonNull AppCompatTextView cellTvCompetitionNameTextView,
      @NonNull AppCompatTextView cellTvHomeTeamTextView,
      @NonNull AppCompatTextView cellTvMatchStatusTextView,
      @NonNull LinearLayout tvCannotConnectLinearLayout,
      @NonNull AppCompatTextView tvCannotConnectTextView,
      @NonNull AppCompatTextView tvCodeMessageTextView,
      @NonNull AppCompatTextView tvHomeFeedDescriptionTextView,
      @NonNull AppCompatButton tvHomeFeedGenreSelectButton,
      @NonNull AppCompatTextView tvHomeFeedKeywordTextView,
      @NonNull AppCompatTextView tvHomeFeedLengthEpisodeTextView,
      @NonNull ProgressBar tvHomeFeedLoadingProgressBar, @NonNull ImageView tvHomeFeedLogo,
      @NonNull ImageView tvHomeFeedMainBanner,
      @NonNull LinearLayout tvHomeFeedMovieLinearLayout,
      @NonNull AppCompatTextView tvHomeFeedRateTextView,
      @NonNull LinearLayout tvHomeFeedSportLiveLinearLayout,
      @NonNull AppCompatTextView tvHomeFeedTitleTextView,
      @NonNull AppCompatTextView tvHomeFeedTop10TextView,
      @NonNull PlayerView tvHomeFeedTrailerPlayerView,
      @NonNull AppCompatTextView tvHomeFeedTypeTextView,
      @NonNull VerticalGridView tvHomeFeedVerticalGridView,
      @NonNull AppCompatTextView tvHomeFeedYearTextView, @NonNull Button tvRetryButton) {
    // The parameter order must line up with the call at the end of bind. Many parameters share the
    // AppCompatTextView type, so a swapped pair would still compile and bind a view to the wrong
    // field.
    this.rootView = rootView;
    this.cellTvAwayTeamTextView = cellTvAwayTeamTextView;
    this.cellTvCompetitionNameTextView = cellTvCompetitionNameTextView;
    this.cellTvHomeTeamTextView = cellTvHomeTeamTextView;
    this.cellTvMatchStatusTextView = cellTvMatchStatusTextView;
    this.tvCannotConnectLinearLayout = tvCannotConnectLinearLayout;
    this.tvCannotConnectTextView = tvCannotConnectTextView;
    this.tvCodeMessageTextView = tvCodeMessageTextView;
    this.tvHomeFeedDescriptionTextView = tvHomeFeedDescriptionTextView;
    this.tvHomeFeedGenreSelectButton = tvHomeFeedGenreSelectButton;
    this.tvHomeFeedKeywordTextView = tvHomeFeedKeywordTextView;
    this.tvHomeFeedLengthEpisodeTextView = tvHomeFeedLengthEpisodeTextView;
    this.tvHomeFeedLoadingProgressBar = tvHomeFeedLoadingProgressBar;
    this.tvHomeFeedLogo = tvHomeFeedLogo;
    this.tvHomeFeedMainBanner = tvHomeFeedMainBanner;
    this.tvHomeFeedMovieLinearLayout = tvHomeFeedMovieLinearLayout;
    this.tvHomeFeedRateTextView = tvHomeFeedRateTextView;
    this.tvHomeFeedSportLiveLinearLayout = tvHomeFeedSportLiveLinearLayout;
    this.tvHomeFeedTitleTextView = tvHomeFeedTitleTextView;
    this.tvHomeFeedTop10TextView = tvHomeFeedTop10TextView;
    this.tvHomeFeedTrailerPlayerView = tvHomeFeedTrailerPlayerView;
    this.tvHomeFeedTypeTextView = tvHomeFeedTypeTextView;
    this.tvHomeFeedVerticalGridView = tvHomeFeedVerticalGridView;
    this.tvHomeFeedYearTextView = tvHomeFeedYearTextView;
    this.tvRetryButton = tvRetryButton;
  }

  /**
   * Satisfies ViewBinding.getRoot with a narrower return type, so callers get the RelativeLayout
   * directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvHomeFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent is passed, so the inflater has no parent to build
    // layout params from, and the view is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvHomeFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and the attach flag is always false. With true,
    // LayoutInflater would return the parent instead of the layout's own root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_tv_home_feed, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a non-null parent; a null one throws a
      // NullPointerException here, before any lookup runs.
      parent.addView(root);
    }
    // The lookups run after attaching, so if a child is missing, the new tree stays added to the
    // parent even though bind throws.
    return bind(root);
  }

  /**
   * Accepts any View, but the tree must have a RelativeLayout root and all 24 ids beneath it;
   * otherwise the method throws rather than returning a partial binding.
   */
  @NonNull
  public static FragmentTvHomeFeedBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Each step stores the id before its lookup, so when a lookup fails and jumps past this block,
    // id still holds the one that was not found.
    missingId: {
      id = R.id.cell_tv_away_team_text_view;
      // The result is assigned to the declared widget type. A view of another type under this id
      // fails with a ClassCastException here instead of reaching the null check.
      AppCompatTextView cellTvAwayTeamTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvAwayTeamTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_competition_name_text_view;
      AppCompatTextView cellTvCompetitionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCompetitionNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_home_team_text_view;
      AppCompatTextView cellTvHomeTeamTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvHomeTeamTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_match_status_text_view;
      AppCompatTextView cellTvMatchStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvMatchStatusTextView == null) {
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

      id = R.id.tv_home_feed_description_text_view;
      AppCompatTextView tvHomeFeedDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_genre_select_button;
      AppCompatButton tvHomeFeedGenreSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedGenreSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_keyword_text_view;
      AppCompatTextView tvHomeFeedKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedKeywordTextView == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_length_episode_text_view;
      AppCompatTextView tvHomeFeedLengthEpisodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedLengthEpisodeTextView == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_loading_progress_bar;
      ProgressBar tvHomeFeedLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_logo;
      ImageView tvHomeFeedLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedLogo == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_main_banner;
      ImageView tvHomeFeedMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedMainBanner == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_movie_linear_layout;
      LinearLayout tvHomeFeedMovieLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedMovieLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_rate_text_view;
      AppCompatTextView tvHomeFeedRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedRateTextView == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_sport_live_linear_layout;
      LinearLayout tvHomeFeedSportLiveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedSportLiveLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_title_text_view;
      AppCompatTextView tvHomeFeedTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_top10_text_view;
      AppCompatTextView tvHomeFeedTop10TextView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedTop10TextView == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_trailer_player_view;
      PlayerView tvHomeFeedTrailerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedTrailerPlayerView == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_type_text_view;
      AppCompatTextView tvHomeFeedTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedTypeTextView == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_vertical_grid_view;
      VerticalGridView tvHomeFeedVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedVerticalGridView == null) {
        break missingId;
      }

      id = R.id.tv_home_feed_year_text_view;
      AppCompatTextView tvHomeFeedYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFeedYearTextView == null) {
        break missingId;
      }

      // This is the last lookup. The order matters only for the error: if both
      // cell_tv_away_team_text_view and tv_retry_button are absent, the first is reported, because
      // it is checked first and the method stops there.
      id = R.id.tv_retry_button;
      Button tvRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryButton == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast requires the root itself to be a
      // RelativeLayout and throws a ClassCastException for any other root type, even though every
      // child was found.
      return new FragmentTvHomeFeedBinding((RelativeLayout) rootView, cellTvAwayTeamTextView,
          cellTvCompetitionNameTextView, cellTvHomeTeamTextView, cellTvMatchStatusTextView,
          tvCannotConnectLinearLayout, tvCannotConnectTextView, tvCodeMessageTextView,
          tvHomeFeedDescriptionTextView, tvHomeFeedGenreSelectButton, tvHomeFeedKeywordTextView,
          tvHomeFeedLengthEpisodeTextView, tvHomeFeedLoadingProgressBar, tvHomeFeedLogo,
          tvHomeFeedMainBanner, tvHomeFeedMovieLinearLayout, tvHomeFeedRateTextView,
          tvHomeFeedSportLiveLinearLayout, tvHomeFeedTitleTextView, tvHomeFeedTop10TextView,
          tvHomeFeedTrailerPlayerView, tvHomeFeedTypeTextView, tvHomeFeedVerticalGridView,
          tvHomeFeedYearTextView, tvRetryButton);
    }
    // Runs only after a break. getResourceName turns the stored int into a package:type/entry
    // string, for example com.misazo.activity:id/tv_retry_button when the retry button was the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException carrying that name, so a layout that drops
    // or renames one of these ids fails at bind time, not at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
