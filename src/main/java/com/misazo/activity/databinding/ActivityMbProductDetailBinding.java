/*
 * Connects the views of layout R.layout.activity_mb_product_detail to typed, final fields, so
 * callers reach them without their own findViewById calls. The inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up every required id under the root in a
 * fixed order, stops at the first one not found and throws a NullPointerException that names that
 * resource. Only when all lookups succeed does bind call the private constructor, which stores the
 * root and each found view once. The binding keeps no other state and does no work after
 * construction, and getRoot returns the same root it was built around.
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
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.misazo.activity.mobile.ui.customui.TrailerVideoPlayerRecyclerView;

/**
 * Implements ViewBinding by returning the stored root from getRoot. The class is final and its
 * constructor private, so instances come only from bind, either directly or through inflate.
 */
public final class ActivityMbProductDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot. bind casts the incoming
   * View to RelativeLayout, so a layout whose root element is another type fails with
   * ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public final fields below are assigned once in the constructor and never replaced. Each
   * refers to the view bind found under the matching R.id, so it is the same object that sits
   * inside getRoot's tree, and changing its properties changes that view in the tree.
   */
  @NonNull
  public final LinearLayout Top10LinearLayout;

  @NonNull
  public final LinearLayout episodeUpdatedLinearLayout;

  @NonNull
  public final TextView mbProductDetailActorTextView;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under this id must be of that
   * class or a subclass. Otherwise bind's assignment throws ClassCastException instead of the
   * missing-view NullPointerException.
   */
  @NonNull
  public final AppCompatTextView mbProductDetailAddonRemainTextView;

  @NonNull
  public final Button mbProductDetailBuyPackageButton;

  @NonNull
  public final LinearLayout mbProductDetailContentPanel;

  @NonNull
  public final TextView mbProductDetailDescriptionTextView;

  @NonNull
  public final TextView mbProductDetailDirectorTextView;

  @NonNull
  public final TextView mbProductDetailEpisodeCountTextView;

  @NonNull
  public final Button mbProductDetailEpisodeListButton;

  /**
   * Typed only as View, so code using it gets View methods such as visibility and click listeners
   * without a cast. The same holds for the other View-typed fields: the episode-updated line, the
   * genre and year lines and the trailer list view.
   */
  @NonNull
  public final View mbProductDetailEpisodeListView;

  @NonNull
  public final LinearLayout mbProductDetailEpisodePanel;

  @NonNull
  public final RecyclerView mbProductDetailEpisodeRecyclerView;

  @NonNull
  public final TextView mbProductDetailEpisodeTotalTextView;

  @NonNull
  public final View mbProductDetailEpisodeUpdatedLine;

  @NonNull
  public final TextView mbProductDetailEpisodeUpdatedOnTextView;

  /**
   * Typed as LinearLayout despite its name, so Button-specific API is not available on it without
   * a cast. The same applies to the share and special-case renew fields.
   */
  @NonNull
  public final LinearLayout mbProductDetailFavoriteButton;

  @NonNull
  public final ImageView mbProductDetailFavoriteIconImageView;

  @NonNull
  public final TextView mbProductDetailGeneralTextView;

  @NonNull
  public final View mbProductDetailGenreLine;

  @NonNull
  public final TextView mbProductDetailGenreTextView;

  @NonNull
  public final Button mbProductDetailLoginButton;

  @NonNull
  public final MediaRouteButton mbProductDetailMediaRouteButton;

  @NonNull
  public final TextView mbProductDetailMetaTextView;

  @NonNull
  public final Button mbProductDetailNextProgramButton;

  @NonNull
  public final Button mbProductDetailPlayButton;

  @NonNull
  public final ImageView mbProductDetailPosterImageView;

  @NonNull
  public final TextView mbProductDetailProductNameTextView;

  @NonNull
  public final ProgressBar mbProductDetailProgressBar;

  @NonNull
  public final LinearLayout mbProductDetailProgressPanel;

  @NonNull
  public final RecyclerView mbProductDetailRelatedRecyclerView;

  @NonNull
  public final TextView mbProductDetailRelatedTextView;

  @NonNull
  public final TextView mbProductDetailRemainingTextView;

  @NonNull
  public final RecyclerView mbProductDetailSequelsRecyclerView;

  @NonNull
  public final TextView mbProductDetailSequelsTextView;

  @NonNull
  public final LinearLayout mbProductDetailShareButton;

  @NonNull
  public final LinearLayout mbProductDetailSpecialCaseBox;

  @NonNull
  public final LinearLayout mbProductDetailSpecialCaseRenewButton;

  @NonNull
  public final SwipeRefreshLayout mbProductDetailSwipeRefreshLayout;

  @NonNull
  public final LinearLayout mbProductDetailTabPanel;

  /**
   * This is the androidx.appcompat Toolbar, the type that AppCompatActivity.setSupportActionBar
   * accepts, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar mbProductDetailToolBar;

  @NonNull
  public final TextView mbProductDetailTop10TextView;

  /**
   * Media3's AspectRatioFrameLayout sizes its content to the aspect ratio set on it through
   * setAspectRatio.
   */
  @NonNull
  public final AspectRatioFrameLayout mbProductDetailTrailerContainer;

  @NonNull
  public final Button mbProductDetailTrailerListButton;

  @NonNull
  public final View mbProductDetailTrailerListView;

  /**
   * Declared with the project's own TrailerVideoPlayerRecyclerView class, so the layout must use
   * that class or a subclass at this id, or bind throws ClassCastException.
   */
  @NonNull
  public final TrailerVideoPlayerRecyclerView mbProductDetailTrailerRecyclerView;

  /**
   * A media3 PlayerView shows no video until a Player is attached to it with setPlayer; binding it
   * only finds the view.
   */
  @NonNull
  public final PlayerView mbProductDetailTrailerView;

  @NonNull
  public final Button mbProductDetailUpgradeButton;

  @NonNull
  public final View mbProductDetailYearLine;

  @NonNull
  public final TextView mbProductDetailYearTextView;

  @NonNull
  public final LinearLayout mbProductTrailerEpisodePanel;

  /**
   * Parameter order must match the argument list at the end of bind. Many parameters share a type
   * (TextView, LinearLayout, Button, View), so a swapped pair would compile yet wire views to the
   * wrong fields. No null check is made here; the non-null guarantee comes from bind's lookups.
   */
  private ActivityMbProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Top10LinearLayout, @NonNull LinearLayout episodeUpdatedLinearLayout,
      @NonNull TextView mbProductDetailActorTextView,
      @NonNull AppCompatTextView mbProductDetailAddonRemainTextView,
      @NonNull Button mbProductDetailBuyPackageButton,
      @NonNull LinearLayout mbProductDetailContentPanel,
      @NonNull TextView mbProductDetailDescriptionTextView,
      @NonNull TextView mbProductDetailDirectorTextView,
      @NonNull TextView mbProductDetailEpisodeCountTextView,
      @NonNull Button mbProductDetailEpisodeListButton,
      @NonNull View mbProductDetailEpisodeListView,
      @NonNull LinearLayout mbProductDetailEpisodePanel,
      @NonNull RecyclerView mbProductDetailEpisodeRecyclerView,
      @NonNull TextView mbProductDetailEpisodeTotalTextView,
      @NonNull View mbProductDetailEpisodeUpdatedLine,
      @NonNull TextView mbProductDetailEpisodeUpdatedOnTextView,
      @NonNull LinearLayout mbProductDetailFavoriteButton,
      @NonNull ImageView mbProductDetailFavoriteIconImageView,
      @NonNull TextView mbProductDetailGeneralTextView, @NonNull View mbProductDetailGenreLine,
      @NonNull TextView mbProductDetailGenreTextView, @NonNull Button mbProductDetailLoginButton,
      @NonNull MediaRouteButton mbProductDetailMediaRouteButton,
      @NonNull TextView mbProductDetailMetaTextView, @NonNull Button mbProductDetailNextProgramButton,
      @NonNull Button mbProductDetailPlayButton, @NonNull ImageView mbProductDetailPosterImageView,
      @NonNull TextView mbProductDetailProductNameTextView,
      @NonNull ProgressBar mbProductDetailProgressBar,
      @NonNull LinearLayout mbProductDetailProgressPanel,
      @NonNull RecyclerView mbProductDetailRelatedRecyclerView,
      @NonNull TextView mbProductDetailRelatedTextView,
      @NonNull TextView mbProductDetailRemainingTextView,
      @NonNull RecyclerView mbProductDetailSequelsRecyclerView,
      @NonNull TextView mbProductDetailSequelsTextView,
      @NonNull LinearLayout mbProductDetailShareButton,
      @NonNull LinearLayout mbProductDetailSpecialCaseBox,
      @NonNull LinearLayout mbProductDetailSpecialCaseRenewButton,
      @NonNull SwipeRefreshLayout mbProductDetailSwipeRefreshLayout,
      @NonNull LinearLayout mbProductDetailTabPanel, @NonNull Toolbar mbProductDetailToolBar,
      @NonNull TextView mbProductDetailTop10TextView,
      @NonNull AspectRatioFrameLayout mbProductDetailTrailerContainer,
      @NonNull Button mbProductDetailTrailerListButton, @NonNull View mbProductDetailTrailerListView,
      @NonNull TrailerVideoPlayerRecyclerView mbProductDetailTrailerRecyclerView,
      @NonNull PlayerView mbProductDetailTrailerView, @NonNull Button mbProductDetailUpgradeButton,
      @NonNull View mbProductDetailYearLine, @NonNull TextView mbProductDetailYearTextView,
      @NonNull LinearLayout mbProductTrailerEpisodePanel) {
    // Exposing another layout view here needs four matching edits: a new field, a new parameter,
    // an assignment below, and a lookup plus an argument in bind.
    this.rootView = rootView;
    this.Top10LinearLayout = Top10LinearLayout;
    this.episodeUpdatedLinearLayout = episodeUpdatedLinearLayout;
    this.mbProductDetailActorTextView = mbProductDetailActorTextView;
    this.mbProductDetailAddonRemainTextView = mbProductDetailAddonRemainTextView;
    this.mbProductDetailBuyPackageButton = mbProductDetailBuyPackageButton;
    this.mbProductDetailContentPanel = mbProductDetailContentPanel;
    this.mbProductDetailDescriptionTextView = mbProductDetailDescriptionTextView;
    this.mbProductDetailDirectorTextView = mbProductDetailDirectorTextView;
    this.mbProductDetailEpisodeCountTextView = mbProductDetailEpisodeCountTextView;
    this.mbProductDetailEpisodeListButton = mbProductDetailEpisodeListButton;
    this.mbProductDetailEpisodeListView = mbProductDetailEpisodeListView;
    this.mbProductDetailEpisodePanel = mbProductDetailEpisodePanel;
    this.mbProductDetailEpisodeRecyclerView = mbProductDetailEpisodeRecyclerView;
    this.mbProductDetailEpisodeTotalTextView = mbProductDetailEpisodeTotalTextView;
    this.mbProductDetailEpisodeUpdatedLine = mbProductDetailEpisodeUpdatedLine;
    this.mbProductDetailEpisodeUpdatedOnTextView = mbProductDetailEpisodeUpdatedOnTextView;
    this.mbProductDetailFavoriteButton = mbProductDetailFavoriteButton;
    this.mbProductDetailFavoriteIconImageView = mbProductDetailFavoriteIconImageView;
    this.mbProductDetailGeneralTextView = mbProductDetailGeneralTextView;
    this.mbProductDetailGenreLine = mbProductDetailGenreLine;
    this.mbProductDetailGenreTextView = mbProductDetailGenreTextView;
    this.mbProductDetailLoginButton = mbProductDetailLoginButton;
    this.mbProductDetailMediaRouteButton = mbProductDetailMediaRouteButton;
    this.mbProductDetailMetaTextView = mbProductDetailMetaTextView;
    this.mbProductDetailNextProgramButton = mbProductDetailNextProgramButton;
    this.mbProductDetailPlayButton = mbProductDetailPlayButton;
    this.mbProductDetailPosterImageView = mbProductDetailPosterImageView;
    this.mbProductDetailProductNameTextView = mbProductDetailProductNameTextView;
    this.mbProductDetailProgressBar = mbProductDetailProgressBar;
    this.mbProductDetailProgressPanel = mbProductDetailProgressPanel;
    this.mbProductDetailRelatedRecyclerView = mbProductDetailRelatedRecyclerView;
    this.mbProductDetailRelatedTextView = mbProductDetailRelatedTextView;
    this.mbProductDetailRemainingTextView = mbProductDetailRemainingTextView;
    this.mbProductDetailSequelsRecyclerView = mbProductDetailSequelsRecyclerView;
    this.mbProductDetailSequelsTextView = mbProductDetailSequelsTextView;
    this.mbProductDetailShareButton = mbProductDetailShareButton;
    this.mbProductDetailSpecialCaseBox = mbProductDetailSpecialCaseBox;
    this.mbProductDetailSpecialCaseRenewButton = mbProductDetailSpecialCaseRenewButton;
    this.mbProductDetailSwipeRefreshLayout = mbProductDetailSwipeRefreshLayout;
    this.mbProductDetailTabPanel = mbProductDetailTabPanel;
    this.mbProductDetailToolBar = mbProductDetailToolBar;
    this.mbProductDetailTop10TextView = mbProductDetailTop10TextView;
    this.mbProductDetailTrailerContainer = mbProductDetailTrailerContainer;
    this.mbProductDetailTrailerListButton = mbProductDetailTrailerListButton;
    this.mbProductDetailTrailerListView = mbProductDetailTrailerListView;
    this.mbProductDetailTrailerRecyclerView = mbProductDetailTrailerRecyclerView;
    this.mbProductDetailTrailerView = mbProductDetailTrailerView;
    this.mbProductDetailUpgradeButton = mbProductDetailUpgradeButton;
    this.mbProductDetailYearLine = mbProductDetailYearLine;
    this.mbProductDetailYearTextView = mbProductDetailYearTextView;
    this.mbProductTrailerEpisodePanel = mbProductTrailerEpisodePanel;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout. This is valid because bind only
   * constructs an instance after casting the root, and repeated calls return the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has nothing to build LayoutParams from and ignores
   * the root element's layout_* attributes. The caller receives a detached tree.
   */
  @NonNull
  public static ActivityMbProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build LayoutParams for the root from the parent's type,
   * even when attachToParent is false.
   */
  @NonNull
  public static ActivityMbProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
    // rather than the layout's own root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_mb_product_detail, parent, false);
    // parent must be non-null when attachToParent is true. Otherwise addView is called on null and
    // throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required id is missing, the root has already been added
    // to parent by the time bind throws.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout. rootView must be the layout's
   * RelativeLayout root, because the lookups search below it and the final cast requires that
   * class.
   */
  @NonNull
  public static ActivityMbProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labeled block lets every failed lookup jump straight to the error code after it. The
    // block's only normal exit is the return at its end, so the throw is reached only through a
    // break.
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first is
      // reported. For example, if both Top10_LinearLayout and mb_product_detail_year_text_view
      // were missing, the message names Top10_LinearLayout.
      id = R.id.Top10_LinearLayout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of an incompatible class under this id throws ClassCastException here
      // instead of reaching the missing-view message.
      LinearLayout Top10LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (Top10LinearLayout == null) {
        break missingId;
      }

      id = R.id.episode_updated_LinearLayout;
      LinearLayout episodeUpdatedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeUpdatedLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_actor_text_view;
      TextView mbProductDetailActorTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailActorTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_addon_remain_text_view;
      AppCompatTextView mbProductDetailAddonRemainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailAddonRemainTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_buy_package_button;
      Button mbProductDetailBuyPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailBuyPackageButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_content_panel;
      LinearLayout mbProductDetailContentPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailContentPanel == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_description_text_view;
      TextView mbProductDetailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_director_text_view;
      TextView mbProductDetailDirectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailDirectorTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_episode_count_text_view;
      TextView mbProductDetailEpisodeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailEpisodeCountTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_episode_list_button;
      Button mbProductDetailEpisodeListButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailEpisodeListButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_episode_list_view;
      // A plain View target accepts whatever class the layout uses at this id, so this lookup can
      // fail only by the id being absent.
      View mbProductDetailEpisodeListView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailEpisodeListView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_episode_panel;
      LinearLayout mbProductDetailEpisodePanel = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailEpisodePanel == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_episode_recycler_view;
      RecyclerView mbProductDetailEpisodeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailEpisodeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_episode_total_text_view;
      TextView mbProductDetailEpisodeTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailEpisodeTotalTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_episode_updated_line;
      View mbProductDetailEpisodeUpdatedLine = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailEpisodeUpdatedLine == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_episode_updated_on_text_view;
      TextView mbProductDetailEpisodeUpdatedOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailEpisodeUpdatedOnTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_favorite_button;
      LinearLayout mbProductDetailFavoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailFavoriteButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_favorite_icon_image_view;
      ImageView mbProductDetailFavoriteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailFavoriteIconImageView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_general_text_view;
      TextView mbProductDetailGeneralTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailGeneralTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_genre_line;
      View mbProductDetailGenreLine = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailGenreLine == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_genre_text_view;
      TextView mbProductDetailGenreTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailGenreTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_login_button;
      Button mbProductDetailLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailLoginButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_media_route_button;
      MediaRouteButton mbProductDetailMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailMediaRouteButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_meta_text_view;
      TextView mbProductDetailMetaTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailMetaTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_next_program_button;
      Button mbProductDetailNextProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailNextProgramButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_play_button;
      Button mbProductDetailPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailPlayButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_poster_image_view;
      ImageView mbProductDetailPosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailPosterImageView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_product_name_text_view;
      TextView mbProductDetailProductNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailProductNameTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_progress_bar;
      ProgressBar mbProductDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_progress_panel;
      LinearLayout mbProductDetailProgressPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailProgressPanel == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_related_recycler_view;
      RecyclerView mbProductDetailRelatedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailRelatedRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_related_text_view;
      TextView mbProductDetailRelatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailRelatedTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_remaining_text_view;
      TextView mbProductDetailRemainingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailRemainingTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_sequels_recycler_view;
      RecyclerView mbProductDetailSequelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailSequelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_sequels_text_view;
      TextView mbProductDetailSequelsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailSequelsTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_share_button;
      LinearLayout mbProductDetailShareButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailShareButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_special_case_box;
      LinearLayout mbProductDetailSpecialCaseBox = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailSpecialCaseBox == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_special_case_renew_button;
      LinearLayout mbProductDetailSpecialCaseRenewButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailSpecialCaseRenewButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_swipe_refresh_layout;
      SwipeRefreshLayout mbProductDetailSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_tab_panel;
      LinearLayout mbProductDetailTabPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailTabPanel == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_tool_bar;
      Toolbar mbProductDetailToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailToolBar == null) {
        break missingId;
      }

      // This id is separate from Top10_LinearLayout; the two lookups are independent, and either
      // one missing stops the binding.
      id = R.id.mb_product_detail_top10_text_view;
      TextView mbProductDetailTop10TextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailTop10TextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_trailer_container;
      AspectRatioFrameLayout mbProductDetailTrailerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailTrailerContainer == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_trailer_list_button;
      Button mbProductDetailTrailerListButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailTrailerListButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_trailer_list_view;
      View mbProductDetailTrailerListView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailTrailerListView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_trailer_recycler_view;
      TrailerVideoPlayerRecyclerView mbProductDetailTrailerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailTrailerRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_trailer_view;
      PlayerView mbProductDetailTrailerView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailTrailerView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_upgrade_button;
      Button mbProductDetailUpgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailUpgradeButton == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_year_line;
      View mbProductDetailYearLine = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailYearLine == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_year_text_view;
      TextView mbProductDetailYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailYearTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_trailer_episode_panel;
      // Last required lookup. Reaching the return below means all 51 ids, from Top10_LinearLayout
      // through this one, resolved to views.
      LinearLayout mbProductTrailerEpisodePanel = ViewBindings.findChildViewById(rootView, id);
      if (mbProductTrailerEpisodePanel == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all 51 lookups succeed. A wrong root type is
      // therefore reported as ClassCastException here, never as a missing id.
      return new ActivityMbProductDetailBinding((RelativeLayout) rootView, Top10LinearLayout,
          episodeUpdatedLinearLayout, mbProductDetailActorTextView,
          mbProductDetailAddonRemainTextView, mbProductDetailBuyPackageButton,
          mbProductDetailContentPanel, mbProductDetailDescriptionTextView,
          mbProductDetailDirectorTextView, mbProductDetailEpisodeCountTextView,
          mbProductDetailEpisodeListButton, mbProductDetailEpisodeListView,
          mbProductDetailEpisodePanel, mbProductDetailEpisodeRecyclerView,
          mbProductDetailEpisodeTotalTextView, mbProductDetailEpisodeUpdatedLine,
          mbProductDetailEpisodeUpdatedOnTextView, mbProductDetailFavoriteButton,
          mbProductDetailFavoriteIconImageView, mbProductDetailGeneralTextView,
          mbProductDetailGenreLine, mbProductDetailGenreTextView, mbProductDetailLoginButton,
          mbProductDetailMediaRouteButton, mbProductDetailMetaTextView,
          mbProductDetailNextProgramButton, mbProductDetailPlayButton, mbProductDetailPosterImageView,
          mbProductDetailProductNameTextView, mbProductDetailProgressBar,
          mbProductDetailProgressPanel, mbProductDetailRelatedRecyclerView,
          mbProductDetailRelatedTextView, mbProductDetailRemainingTextView,
          mbProductDetailSequelsRecyclerView, mbProductDetailSequelsTextView,
          mbProductDetailShareButton, mbProductDetailSpecialCaseBox,
          mbProductDetailSpecialCaseRenewButton, mbProductDetailSwipeRefreshLayout,
          mbProductDetailTabPanel, mbProductDetailToolBar, mbProductDetailTop10TextView,
          mbProductDetailTrailerContainer, mbProductDetailTrailerListButton,
          mbProductDetailTrailerListView, mbProductDetailTrailerRecyclerView,
          mbProductDetailTrailerView, mbProductDetailUpgradeButton, mbProductDetailYearLine,
          mbProductDetailYearTextView, mbProductTrailerEpisodePanel);
    }
    // id still holds the value assigned just before the failing lookup. getResourceName turns it
    // into package:type/entry form, so a missing play button gives a name ending in
    // :id/mb_product_detail_play_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a
    // partially bound instance. concat appends the resource name to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
