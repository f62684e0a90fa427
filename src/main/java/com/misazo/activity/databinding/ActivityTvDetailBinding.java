/*
 * Binds the views of the activity_tv_detail layout to typed fields, so callers reach each view
 * without repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up every required child ID in a fixed order and builds the binding only when all of them
 * are found. If an ID is absent, bind stops at that ID and throws a NullPointerException naming
 * it, so a partly filled binding is never returned. All fields are final and set once in the
 * private constructor, so a binding always reflects the single view tree it was built from.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Holds the RelativeLayout root of the detail screen plus one final reference per required child
 * view; instances come only from bind, which guarantees none of these references is null.
 */
public final class ActivityTvDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The capitalised name follows the layout ID Top10_LinearLayout converted to camel case, the
   * same rule that turns tv_detail_year_text_view into tvDetailYearTextView.
   */
  @NonNull
  public final LinearLayout Top10LinearLayout;

  @NonNull
  public final LinearLayout episodeUpdatedLinearLayout;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; bind
   * accepts any view class at this ID.
   */
  @NonNull
  public final View mbProductDetailEpisodeUpdatedLine;

  @NonNull
  public final AppCompatTextView tvDetailActorTextView;

  @NonNull
  public final LinearLayout tvDetailAddonRemainPanel;

  @NonNull
  public final AppCompatTextView tvDetailAddonRemainText;

  @NonNull
  public final AppCompatButton tvDetailAudioSelectButton;

  @NonNull
  public final LinearLayout tvDetailButtonGroup;

  @NonNull
  public final AppCompatButton tvDetailBuyPackageButton;

  @NonNull
  public final AppCompatButton tvDetailCredisInfoButton;

  @NonNull
  public final AppCompatTextView tvDetailDescriptionTextView;

  @NonNull
  public final AppCompatTextView tvDetailDirectorTextView;

  @NonNull
  public final AppCompatTextView tvDetailEpisodeUpdatedOnTextView;

  @NonNull
  public final LinearLayout tvDetailErrorPanel;

  @NonNull
  public final AppCompatTextView tvDetailErrorTextView;

  @NonNull
  public final AppCompatButton tvDetailFavouriteButton;

  @NonNull
  public final AppCompatTextView tvDetailGeneralTextView;

  @NonNull
  public final AppCompatTextView tvDetailGenreTextView;

  @NonNull
  public final AppCompatTextView tvDetailLengthTextView;

  @NonNull
  public final AppCompatButton tvDetailLoginButton;

  @NonNull
  public final ImageView tvDetailMainBanner;

  @NonNull
  public final AppCompatButton tvDetailPlayButton;

  @NonNull
  public final AppCompatButton tvDetailPlayFormBeginningButton;

  @NonNull
  public final AppCompatButton tvDetailPlayListButton;

  /**
   * One of two ProgressBar fields; tvDetailResumeProgressBar below comes from a different ID, so
   * the two refer to separate widgets.
   */
  @NonNull
  public final ProgressBar tvDetailProgressBar;

  @NonNull
  public final AppCompatTextView tvDetailRegisterTextView;

  @NonNull
  public final AppCompatButton tvDetailRelatedListButton;

  @NonNull
  public final AppCompatButton tvDetailReloadButton;

  @NonNull
  public final AppCompatButton tvDetailResumeButton;

  @NonNull
  public final ProgressBar tvDetailResumeProgressBar;

  @NonNull
  public final AppCompatButton tvDetailStarterTierButton;

  @NonNull
  public final LinearLayout tvDetailTextPanel;

  @NonNull
  public final AppCompatTextView tvDetailTitleTextView;

  @NonNull
  public final AppCompatTextView tvDetailTop10TextView;

  @NonNull
  public final AppCompatTextView tvDetailTypeTextView;

  @NonNull
  public final ImageView tvDetailUnlimitedImageView;

  @NonNull
  public final RelativeLayout tvDetailUnlimitedPanel;

  @NonNull
  public final AppCompatTextView tvDetailUnlimitedTextView;

  /**
   * Like mbProductDetailEpisodeUpdatedLine, typed as a plain View, so any view class at
   * tv_detail_year_line is accepted.
   */
  @NonNull
  public final View tvDetailYearLine;

  @NonNull
  public final AppCompatTextView tvDetailYearTextView;

  /**
   * Private so that only bind, after its null checks, can create a binding. Arguments are matched
   * by position, and many neighbours share a type (for example the run of AppCompatButton
   * parameters). Swapping two of them would still compile but bind the wrong widget, so the
   * argument order in bind must match this list exactly.
   */
  private ActivityTvDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout Top10LinearLayout, @NonNull LinearLayout episodeUpdatedLinearLayout,
      @NonNull View mbProductDetailEpisodeUpdatedLine, @NonNull AppCompatTextView tvDetailActorTextView,
      @NonNull LinearLayout tvDetailAddonRemainPanel, @NonNull AppCompatTextView tvDetailAddonRemainText,
      @NonNull AppCompatButton tvDetailAudioSelectButton, @NonNull LinearLayout tvDetailButtonGroup,
      @NonNull AppCompatButton tvDetailBuyPackageButton, @NonNull AppCompatButton tvDetailCredisInfoButton,
      @NonNull AppCompatTextView tvDetailDescriptionTextView,
      @NonNull AppCompatTextView tvDetailDirectorTextView,
      @NonNull AppCompatTextView tvDetailEpisodeUpdatedOnTextView,
      @NonNull LinearLayout tvDetailErrorPanel, @NonNull AppCompatTextView tvDetailErrorTextView,
      @NonNull AppCompatButton tvDetailFavouriteButton, @NonNull AppCompatTextView tvDetailGeneralTextView,
      @NonNull AppCompatTextView tvDetailGenreTextView, @NonNull AppCompatTextView tvDetailLengthTextView,
      @NonNull AppCompatButton tvDetailLoginButton, @NonNull ImageView tvDetailMainBanner,
      @NonNull AppCompatButton tvDetailPlayButton,
      @NonNull AppCompatButton tvDetailPlayFormBeginningButton,
      @NonNull AppCompatButton tvDetailPlayListButton, @NonNull ProgressBar tvDetailProgressBar,
      @NonNull AppCompatTextView tvDetailRegisterTextView, @NonNull AppCompatButton tvDetailRelatedListButton,
      @NonNull AppCompatButton tvDetailReloadButton, @NonNull AppCompatButton tvDetailResumeButton,
      @NonNull ProgressBar tvDetailResumeProgressBar, @NonNull AppCompatButton tvDetailStarterTierButton,
      @NonNull LinearLayout tvDetailTextPanel, @NonNull AppCompatTextView tvDetailTitleTextView,
      @NonNull AppCompatTextView tvDetailTop10TextView, @NonNull AppCompatTextView tvDetailTypeTextView,
      @NonNull ImageView tvDetailUnlimitedImageView, @NonNull RelativeLayout tvDetailUnlimitedPanel,
      @NonNull AppCompatTextView tvDetailUnlimitedTextView, @NonNull View tvDetailYearLine,
      @NonNull AppCompatTextView tvDetailYearTextView) {
    // Plain assignments with no checks of their own; non-null values are ensured by bind before
    // this constructor runs.
    this.rootView = rootView;
    this.Top10LinearLayout = Top10LinearLayout;
    this.episodeUpdatedLinearLayout = episodeUpdatedLinearLayout;
    this.mbProductDetailEpisodeUpdatedLine = mbProductDetailEpisodeUpdatedLine;
    this.tvDetailActorTextView = tvDetailActorTextView;
    this.tvDetailAddonRemainPanel = tvDetailAddonRemainPanel;
    this.tvDetailAddonRemainText = tvDetailAddonRemainText;
    this.tvDetailAudioSelectButton = tvDetailAudioSelectButton;
    this.tvDetailButtonGroup = tvDetailButtonGroup;
    this.tvDetailBuyPackageButton = tvDetailBuyPackageButton;
    this.tvDetailCredisInfoButton = tvDetailCredisInfoButton;
    this.tvDetailDescriptionTextView = tvDetailDescriptionTextView;
    this.tvDetailDirectorTextView = tvDetailDirectorTextView;
    this.tvDetailEpisodeUpdatedOnTextView = tvDetailEpisodeUpdatedOnTextView;
    this.tvDetailErrorPanel = tvDetailErrorPanel;
    this.tvDetailErrorTextView = tvDetailErrorTextView;
    this.tvDetailFavouriteButton = tvDetailFavouriteButton;
    this.tvDetailGeneralTextView = tvDetailGeneralTextView;
    this.tvDetailGenreTextView = tvDetailGenreTextView;
    this.tvDetailLengthTextView = tvDetailLengthTextView;
    this.tvDetailLoginButton = tvDetailLoginButton;
    this.tvDetailMainBanner = tvDetailMainBanner;
    this.tvDetailPlayButton = tvDetailPlayButton;
    this.tvDetailPlayFormBeginningButton = tvDetailPlayFormBeginningButton;
    this.tvDetailPlayListButton = tvDetailPlayListButton;
    this.tvDetailProgressBar = tvDetailProgressBar;
    this.tvDetailRegisterTextView = tvDetailRegisterTextView;
    this.tvDetailRelatedListButton = tvDetailRelatedListButton;
    this.tvDetailReloadButton = tvDetailReloadButton;
    this.tvDetailResumeButton = tvDetailResumeButton;
    this.tvDetailResumeProgressBar = tvDetailResumeProgressBar;
    this.tvDetailStarterTierButton = tvDetailStarterTierButton;
    this.tvDetailTextPanel = tvDetailTextPanel;
    this.tvDetailTitleTextView = tvDetailTitleTextView;
    this.tvDetailTop10TextView = tvDetailTop10TextView;
    this.tvDetailTypeTextView = tvDetailTypeTextView;
    this.tvDetailUnlimitedImageView = tvDetailUnlimitedImageView;
    this.tvDetailUnlimitedPanel = tvDetailUnlimitedPanel;
    this.tvDetailUnlimitedTextView = tvDetailUnlimitedTextView;
    this.tvDetailYearLine = tvDetailYearLine;
    this.tvDetailYearTextView = tvDetailYearTextView;
  }

  /**
   * Satisfies ViewBinding.getRoot while narrowing the return type from View to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same view object that was handed to bind, not a copy or a new lookup.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityTvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent.addView is called on
   * it, so a null parent fails there.
   */
  @NonNull
  public static ActivityTvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive the root's layout params from it. The flag
    // is false so that inflate returns the layout's own root rather than the parent; bind then
    // searches from, and casts, the right view. Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_tv_detail, parent, false);
    // Attachment happens before bind, so if a required ID is missing the exception is thrown with
    // the root already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child ID surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided that view is a RelativeLayout and contains
   * every required ID. Otherwise it throws: a NullPointerException for a missing ID, or a
   * ClassCastException for a root or child of the wrong class.
   */
  @NonNull
  public static ActivityTvDetailBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after any break it still holds the ID that failed, which
    // the code after the block uses to build the message.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block. The return at its
    // end is the only successful way out.
    missingId: {
      id = R.id.Top10_LinearLayout;
      // findChildViewById yields null when no view under rootView has this ID. Assigning to a
      // LinearLayout variable adds a cast, so a view of another class at this ID throws
      // ClassCastException instead of returning null.
      LinearLayout Top10LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (Top10LinearLayout == null) {
        break missingId;
      }

      id = R.id.episode_updated_LinearLayout;
      LinearLayout episodeUpdatedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeUpdatedLinearLayout == null) {
        break missingId;
      }

      // Same lookup as above; because the target type is View, no class mismatch can occur at this
      // ID.
      id = R.id.mb_product_detail_episode_updated_line;
      View mbProductDetailEpisodeUpdatedLine = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailEpisodeUpdatedLine == null) {
        break missingId;
      }

      id = R.id.tv_detail_actor_text_view;
      AppCompatTextView tvDetailActorTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailActorTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_addon_remain_panel;
      LinearLayout tvDetailAddonRemainPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddonRemainPanel == null) {
        break missingId;
      }

      id = R.id.tv_detail_addon_remain_text;
      AppCompatTextView tvDetailAddonRemainText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddonRemainText == null) {
        break missingId;
      }

      id = R.id.tv_detail_audio_select_button;
      AppCompatButton tvDetailAudioSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAudioSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_button_group;
      LinearLayout tvDetailButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailButtonGroup == null) {
        break missingId;
      }

      id = R.id.tv_detail_buy_package_button;
      AppCompatButton tvDetailBuyPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBuyPackageButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_credis_info_button;
      AppCompatButton tvDetailCredisInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCredisInfoButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_description_text_view;
      AppCompatTextView tvDetailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_director_text_view;
      AppCompatTextView tvDetailDirectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDirectorTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_episode_updated_on_text_view;
      AppCompatTextView tvDetailEpisodeUpdatedOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailEpisodeUpdatedOnTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_error_panel;
      LinearLayout tvDetailErrorPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailErrorPanel == null) {
        break missingId;
      }

      id = R.id.tv_detail_error_text_view;
      AppCompatTextView tvDetailErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailErrorTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_favourite_button;
      AppCompatButton tvDetailFavouriteButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailFavouriteButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_general_text_view;
      AppCompatTextView tvDetailGeneralTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailGeneralTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_genre_text_view;
      AppCompatTextView tvDetailGenreTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailGenreTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_length_text_view;
      AppCompatTextView tvDetailLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLengthTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_login_button;
      AppCompatButton tvDetailLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLoginButton == null) {
        break missingId;
      }

      // Lookups continue in declaration order; the first ID found missing is the only one
      // reported, and later IDs are not checked.
      id = R.id.tv_detail_main_banner;
      ImageView tvDetailMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailMainBanner == null) {
        break missingId;
      }

      id = R.id.tv_detail_play_button;
      AppCompatButton tvDetailPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPlayButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_play_form_beginning_button;
      AppCompatButton tvDetailPlayFormBeginningButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPlayFormBeginningButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_play_list_button;
      AppCompatButton tvDetailPlayListButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPlayListButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_progress_bar;
      ProgressBar tvDetailProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_detail_register_text_view;
      AppCompatTextView tvDetailRegisterTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRegisterTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_related_list_button;
      AppCompatButton tvDetailRelatedListButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailRelatedListButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_reload_button;
      AppCompatButton tvDetailReloadButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailReloadButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_resume_button;
      AppCompatButton tvDetailResumeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailResumeButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_resume_progress_bar;
      ProgressBar tvDetailResumeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailResumeProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_detail_starter_tier_button;
      AppCompatButton tvDetailStarterTierButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailStarterTierButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_text_panel;
      LinearLayout tvDetailTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTextPanel == null) {
        break missingId;
      }

      id = R.id.tv_detail_title_text_view;
      AppCompatTextView tvDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_top10_text_view;
      AppCompatTextView tvDetailTop10TextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTop10TextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_type_text_view;
      AppCompatTextView tvDetailTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTypeTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_unlimited_image_view;
      ImageView tvDetailUnlimitedImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUnlimitedImageView == null) {
        break missingId;
      }

      // This RelativeLayout is a nested panel inside the root; the root itself is never looked up
      // by ID, since it is cast directly when the binding is built.
      id = R.id.tv_detail_unlimited_panel;
      RelativeLayout tvDetailUnlimitedPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUnlimitedPanel == null) {
        break missingId;
      }

      id = R.id.tv_detail_unlimited_text_view;
      AppCompatTextView tvDetailUnlimitedTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailUnlimitedTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_year_line;
      View tvDetailYearLine = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailYearLine == null) {
        break missingId;
      }

      // The final check; reaching the return below means every required lookup produced a non-null
      // view.
      id = R.id.tv_detail_year_text_view;
      AppCompatTextView tvDetailYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailYearTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when every child ID was found.
      return new ActivityTvDetailBinding((RelativeLayout) rootView, Top10LinearLayout,
          episodeUpdatedLinearLayout, mbProductDetailEpisodeUpdatedLine, tvDetailActorTextView,
          tvDetailAddonRemainPanel, tvDetailAddonRemainText, tvDetailAudioSelectButton,
          tvDetailButtonGroup, tvDetailBuyPackageButton, tvDetailCredisInfoButton,
          tvDetailDescriptionTextView, tvDetailDirectorTextView, tvDetailEpisodeUpdatedOnTextView,
          tvDetailErrorPanel, tvDetailErrorTextView, tvDetailFavouriteButton,
          tvDetailGeneralTextView, tvDetailGenreTextView, tvDetailLengthTextView,
          tvDetailLoginButton, tvDetailMainBanner, tvDetailPlayButton,
          tvDetailPlayFormBeginningButton, tvDetailPlayListButton, tvDetailProgressBar,
          tvDetailRegisterTextView, tvDetailRelatedListButton, tvDetailReloadButton,
          tvDetailResumeButton, tvDetailResumeProgressBar, tvDetailStarterTierButton,
          tvDetailTextPanel, tvDetailTitleTextView, tvDetailTop10TextView, tvDetailTypeTextView,
          tvDetailUnlimitedImageView, tvDetailUnlimitedPanel, tvDetailUnlimitedTextView,
          tvDetailYearLine, tvDetailYearTextView);
    }
    // Reached only through a break, with id holding the failed ID. getResourceName returns the
    // form package:type/entry. For example, if every earlier lookup succeeds but
    // tv_detail_year_text_view is absent, the name ends in id/tv_detail_year_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a resource-specific exception, so callers that wrap
    // inflate or bind in try blocks must catch this type to handle a layout without a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
