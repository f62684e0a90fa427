/*
 * Gives typed, non-null access to the views of the fragment_mb_live layout: a swipe-refresh root
 * holding a media3 PlayerView, two RecyclerViews, four buttons named from 240p to 1080p, a
 * buy-package button and many panels, cards, images and texts. The inflate overloads create the
 * view tree from that layout and pass it to bind. bind looks up forty-one children by id in a
 * fixed order, takes the root itself by cast, and calls the private constructor with all of them.
 * Binding is all or nothing: the first missing id ends it with a NullPointerException carrying
 * that id's resource name.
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
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once, so a binding keeps the view references it found even if the hierarchy changes later.
 */
public final class FragmentMbLiveBinding implements ViewBinding {
  /**
   * Held as SwipeRefreshLayout so getRoot can return the narrower type instead of View; it is the
   * very object also exposed as mbLiveSwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView cellMbLiveChannelProgramRecyclerView;

  @NonNull
  public final TextView mbChannelProgramTextView;

  /**
   * The four resolution buttons are separate required views; removing any one of them from the
   * layout breaks bind for the whole screen.
   */
  @NonNull
  public final Button mbLive1080pButton;

  @NonNull
  public final Button mbLive240pButton;

  @NonNull
  public final Button mbLive360pButton;

  @NonNull
  public final Button mbLive720pButton;

  /**
   * The buy-package button and the need-package panel and text are required like the rest, so they
   * can only be hidden through visibility, never dropped from the layout.
   */
  @NonNull
  public final Button mbLiveBuyPackageButton;

  @NonNull
  public final ImageView mbLiveChannelCloseImageView;

  @NonNull
  public final TextView mbLiveChannelDateTextView;

  @NonNull
  public final LinearLayout mbLiveChannelLinearLayout;

  @NonNull
  public final ImageView mbLiveChannelLogoImageView;

  @NonNull
  public final TextView mbLiveChannelNameTextView;

  @NonNull
  public final LinearLayout mbLiveChannelPanel;

  /**
   * Typed RelativeLayout, not LinearLayout as the name reads, so code that casts it or sets layout
   * params on its children must use RelativeLayout types.
   */
  @NonNull
  public final RelativeLayout mbLiveChannelProgramLinearLayout;

  @NonNull
  public final TextView mbLiveChannelTitleTextView;

  @NonNull
  public final LinearLayout mbLiveDetailLinearLayout;

  /**
   * The En and Th groups each bind an ImageView, a TextView and a RelativeLayout; all six are
   * required, so both groups must stay in the layout.
   */
  @NonNull
  public final ImageView mbLiveEnImageView;

  @NonNull
  public final TextView mbLiveEnImagetextView;

  @NonNull
  public final RelativeLayout mbLiveEnRelativeLayout;

  @NonNull
  public final ImageView mbLiveExpandIndicatorImageView;

  @NonNull
  public final LinearLayout mbLiveHeaderLinearLayout;

  @NonNull
  public final LinearLayout mbLiveLanguageLinearLayout;

  /**
   * Typed as plain View, so only generic View operations such as visibility are available without
   * a cast.
   */
  @NonNull
  public final View mbLiveLine;

  @NonNull
  public final CardView mbLiveLogoCardView;

  @NonNull
  public final CardView mbLiveLogoLineCardView;

  @NonNull
  public final LinearLayout mbLiveNeedPackagePanel;

  @NonNull
  public final TextView mbLiveNeedPackageTextView;

  /**
   * The media3 PlayerView from the layout; the binding only holds the reference and attaches no
   * player to it.
   */
  @NonNull
  public final PlayerView mbLivePlayerView;

  @NonNull
  public final CardView mbLiveProgramCardView;

  @NonNull
  public final ImageView mbLiveProgramImageView;

  @NonNull
  public final LinearLayout mbLiveProgramLinearLayout;

  @NonNull
  public final RecyclerView mbLiveRecyclerView;

  @NonNull
  public final LinearLayout mbLiveResolutionLinearLayout;

  @NonNull
  public final CardView mbLiveSettingCardView;

  @NonNull
  public final LinearLayout mbLiveSettingLinearLayout;

  @NonNull
  public final TextView mbLiveSettingTextView;

  /**
   * Same object as rootView; bind fills it from the cast root, not from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout mbLiveSwipeRefreshLayout;

  @NonNull
  public final LinearLayout mbLiveTextLinearLayout;

  @NonNull
  public final ImageView mbLiveThImageView;

  @NonNull
  public final TextView mbLiveThImagetextView;

  @NonNull
  public final RelativeLayout mbLiveThRelativeLayout;

  @NonNull
  public final LinearLayout mbLiveTitleLinearLayout;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null here. The argument
   * order must match the call in bind exactly, because many neighbouring parameters share a type
   * and a swap would still compile.
   */
  private FragmentMbLiveBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView cellMbLiveChannelProgramRecyclerView,
      @NonNull TextView mbChannelProgramTextView, @NonNull Button mbLive1080pButton,
      @NonNull Button mbLive240pButton, @NonNull Button mbLive360pButton,
      @NonNull Button mbLive720pButton, @NonNull Button mbLiveBuyPackageButton,
      @NonNull ImageView mbLiveChannelCloseImageView, @NonNull TextView mbLiveChannelDateTextView,
      @NonNull LinearLayout mbLiveChannelLinearLayout, @NonNull ImageView mbLiveChannelLogoImageView,
      @NonNull TextView mbLiveChannelNameTextView, @NonNull LinearLayout mbLiveChannelPanel,
      @NonNull RelativeLayout mbLiveChannelProgramLinearLayout,
      @NonNull TextView mbLiveChannelTitleTextView,
      @NonNull LinearLayout mbLiveDetailLinearLayout, @NonNull ImageView mbLiveEnImageView,
      @NonNull TextView mbLiveEnImagetextView, @NonNull RelativeLayout mbLiveEnRelativeLayout,
      @NonNull ImageView mbLiveExpandIndicatorImageView,
      @NonNull LinearLayout mbLiveHeaderLinearLayout,
      @NonNull LinearLayout mbLiveLanguageLinearLayout, @NonNull View mbLiveLine,
      @NonNull CardView mbLiveLogoCardView, @NonNull CardView mbLiveLogoLineCardView,
      @NonNull LinearLayout mbLiveNeedPackagePanel, @NonNull TextView mbLiveNeedPackageTextView,
      @NonNull PlayerView mbLivePlayerView, @NonNull CardView mbLiveProgramCardView,
      @NonNull ImageView mbLiveProgramImageView, @NonNull LinearLayout mbLiveProgramLinearLayout,
      @NonNull RecyclerView mbLiveRecyclerView, @NonNull LinearLayout mbLiveResolutionLinearLayout,
      @NonNull CardView mbLiveSettingCardView, @NonNull LinearLayout mbLiveSettingLinearLayout,
      @NonNull TextView mbLiveSettingTextView,
      @NonNull SwipeRefreshLayout mbLiveSwipeRefreshLayout,
      @NonNull LinearLayout mbLiveTextLinearLayout, @NonNull ImageView mbLiveThImageView,
      @NonNull TextView mbLiveThImagetextView, @NonNull RelativeLayout mbLiveThRelativeLayout,
      @NonNull LinearLayout mbLiveTitleLinearLayout) {
    this.rootView = rootView;
    this.cellMbLiveChannelProgramRecyclerView = cellMbLiveChannelProgramRecyclerView;
    this.mbChannelProgramTextView = mbChannelProgramTextView;
    this.mbLive1080pButton = mbLive1080pButton;
    this.mbLive240pButton = mbLive240pButton;
    this.mbLive360pButton = mbLive360pButton;
    this.mbLive720pButton = mbLive720pButton;
    this.mbLiveBuyPackageButton = mbLiveBuyPackageButton;
    this.mbLiveChannelCloseImageView = mbLiveChannelCloseImageView;
    this.mbLiveChannelDateTextView = mbLiveChannelDateTextView;
    this.mbLiveChannelLinearLayout = mbLiveChannelLinearLayout;
    this.mbLiveChannelLogoImageView = mbLiveChannelLogoImageView;
    this.mbLiveChannelNameTextView = mbLiveChannelNameTextView;
    this.mbLiveChannelPanel = mbLiveChannelPanel;
    this.mbLiveChannelProgramLinearLayout = mbLiveChannelProgramLinearLayout;
    this.mbLiveChannelTitleTextView = mbLiveChannelTitleTextView;
    this.mbLiveDetailLinearLayout = mbLiveDetailLinearLayout;
    this.mbLiveEnImageView = mbLiveEnImageView;
    this.mbLiveEnImagetextView = mbLiveEnImagetextView;
    this.mbLiveEnRelativeLayout = mbLiveEnRelativeLayout;
    this.mbLiveExpandIndicatorImageView = mbLiveExpandIndicatorImageView;
    this.mbLiveHeaderLinearLayout = mbLiveHeaderLinearLayout;
    this.mbLiveLanguageLinearLayout = mbLiveLanguageLinearLayout;
    this.mbLiveLine = mbLiveLine;
    this.mbLiveLogoCardView = mbLiveLogoCardView;
    this.mbLiveLogoLineCardView = mbLiveLogoLineCardView;
    this.mbLiveNeedPackagePanel = mbLiveNeedPackagePanel;
    this.mbLiveNeedPackageTextView = mbLiveNeedPackageTextView;
    this.mbLivePlayerView = mbLivePlayerView;
    this.mbLiveProgramCardView = mbLiveProgramCardView;
    this.mbLiveProgramImageView = mbLiveProgramImageView;
    this.mbLiveProgramLinearLayout = mbLiveProgramLinearLayout;
    this.mbLiveRecyclerView = mbLiveRecyclerView;
    this.mbLiveResolutionLinearLayout = mbLiveResolutionLinearLayout;
    this.mbLiveSettingCardView = mbLiveSettingCardView;
    this.mbLiveSettingLinearLayout = mbLiveSettingLinearLayout;
    this.mbLiveSettingTextView = mbLiveSettingTextView;
    this.mbLiveSwipeRefreshLayout = mbLiveSwipeRefreshLayout;
    this.mbLiveTextLinearLayout = mbLiveTextLinearLayout;
    this.mbLiveThImageView = mbLiveThImageView;
    this.mbLiveThImagetextView = mbLiveThImagetextView;
    this.mbLiveThRelativeLayout = mbLiveThRelativeLayout;
    this.mbLiveTitleLinearLayout = mbLiveTitleLinearLayout;
  }

  /**
   * Overrides ViewBinding.getRoot with the SwipeRefreshLayout return type, so callers get the
   * refresh methods without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no container; the root's layout_ attributes then have no parent to
   * produce LayoutParams, so the view takes whatever params it is added with later.
   */
  @NonNull
  public static FragmentMbLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params and attaching
    // happens below, so passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_mb_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached; attaching does not change the
    // lookups.
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null, so a binding object is never partial;
   * a root that is not a SwipeRefreshLayout throws ClassCastException at the casts.
   */
  @NonNull
  public static FragmentMbLiveBinding bind(@NonNull View rootView) {
    // Holds the id under test; it is declared outside the labeled block so the failure path after
    // the block can read the last value.
    int id;
    // A labeled block stands in for nested ifs: any break jumps past the return to the error code,
    // and only a full run of lookups reaches the constructor.
    missingId: {
      // Lookups run in the order of the constructor's parameters, so the error reports the first
      // absent view in that order; with two ids missing, only the earlier one is named.
      id = R.id.cell_mb_live_channel_program_recycler_view;
      // The generic call infers its target type from the variable, so a view of another class
      // under this id fails with ClassCastException here instead of taking the null path.
      RecyclerView cellMbLiveChannelProgramRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbLiveChannelProgramRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_channel_program_text_view;
      TextView mbChannelProgramTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbChannelProgramTextView == null) {
        break missingId;
      }

      // If mb_live_240p_button were absent, the 1080p check would pass, id would then hold the
      // 240p id when the break fires, and the message would name only that button.
      id = R.id.mb_live_1080p_button;
      Button mbLive1080pButton = ViewBindings.findChildViewById(rootView, id);
      if (mbLive1080pButton == null) {
        break missingId;
      }

      id = R.id.mb_live_240p_button;
      Button mbLive240pButton = ViewBindings.findChildViewById(rootView, id);
      if (mbLive240pButton == null) {
        break missingId;
      }

      id = R.id.mb_live_360p_button;
      Button mbLive360pButton = ViewBindings.findChildViewById(rootView, id);
      if (mbLive360pButton == null) {
        break missingId;
      }

      id = R.id.mb_live_720p_button;
      Button mbLive720pButton = ViewBindings.findChildViewById(rootView, id);
      if (mbLive720pButton == null) {
        break missingId;
      }

      id = R.id.mb_live_buy_package_button;
      Button mbLiveBuyPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveBuyPackageButton == null) {
        break missingId;
      }

      id = R.id.mb_live_channel_close_image_view;
      ImageView mbLiveChannelCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveChannelCloseImageView == null) {
        break missingId;
      }

      id = R.id.mb_live_channel_date_text_view;
      TextView mbLiveChannelDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveChannelDateTextView == null) {
        break missingId;
      }

      id = R.id.mb_live_channel_linear_layout;
      LinearLayout mbLiveChannelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveChannelLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_live_channel_logo_image_view;
      ImageView mbLiveChannelLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveChannelLogoImageView == null) {
        break missingId;
      }

      id = R.id.mb_live_channel_name_text_view;
      TextView mbLiveChannelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveChannelNameTextView == null) {
        break missingId;
      }

      id = R.id.mb_live_channel_panel;
      LinearLayout mbLiveChannelPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveChannelPanel == null) {
        break missingId;
      }

      // The variable is typed RelativeLayout, so the view under this id must be a RelativeLayout
      // or a subclass for the assignment to succeed.
      id = R.id.mb_live_channel_program_linear_layout;
      RelativeLayout mbLiveChannelProgramLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveChannelProgramLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_live_channel_title_text_view;
      TextView mbLiveChannelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveChannelTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_live_detail_linear_layout;
      LinearLayout mbLiveDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveDetailLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_live_en_image_view;
      ImageView mbLiveEnImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveEnImageView == null) {
        break missingId;
      }

      id = R.id.mb_live_en_imagetext_view;
      TextView mbLiveEnImagetextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveEnImagetextView == null) {
        break missingId;
      }

      id = R.id.mb_live_en_relative_layout;
      RelativeLayout mbLiveEnRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveEnRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mb_live_expand_indicator_image_view;
      ImageView mbLiveExpandIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveExpandIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.mb_live_header_linear_layout;
      LinearLayout mbLiveHeaderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveHeaderLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_live_language_linear_layout;
      LinearLayout mbLiveLanguageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveLanguageLinearLayout == null) {
        break missingId;
      }

      // Typed View, so a view of any class under this id satisfies the lookup; only its absence
      // fails.
      id = R.id.mb_live_line;
      View mbLiveLine = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveLine == null) {
        break missingId;
      }

      id = R.id.mb_live_logo_card_view;
      CardView mbLiveLogoCardView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveLogoCardView == null) {
        break missingId;
      }

      id = R.id.mb_live_logo_line_card_view;
      CardView mbLiveLogoLineCardView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveLogoLineCardView == null) {
        break missingId;
      }

      id = R.id.mb_live_need_package_panel;
      LinearLayout mbLiveNeedPackagePanel = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveNeedPackagePanel == null) {
        break missingId;
      }

      id = R.id.mb_live_need_package_text_view;
      TextView mbLiveNeedPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveNeedPackageTextView == null) {
        break missingId;
      }

      // The player view is required like every other child; a layout without it cannot be bound at
      // all.
      id = R.id.mb_live_player_view;
      PlayerView mbLivePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mbLivePlayerView == null) {
        break missingId;
      }

      id = R.id.mb_live_program_card_view;
      CardView mbLiveProgramCardView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveProgramCardView == null) {
        break missingId;
      }

      id = R.id.mb_live_program_image_view;
      ImageView mbLiveProgramImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveProgramImageView == null) {
        break missingId;
      }

      id = R.id.mb_live_program_linear_layout;
      LinearLayout mbLiveProgramLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveProgramLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_live_recycler_view;
      RecyclerView mbLiveRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_live_resolution_linear_layout;
      LinearLayout mbLiveResolutionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveResolutionLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_live_setting_card_view;
      CardView mbLiveSettingCardView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveSettingCardView == null) {
        break missingId;
      }

      id = R.id.mb_live_setting_linear_layout;
      LinearLayout mbLiveSettingLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveSettingLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_live_setting_text_view;
      TextView mbLiveSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveSettingTextView == null) {
        break missingId;
      }

      // Not a lookup, and id is not set, so id still holds mb_live_setting_text_view here; a
      // ClassCastException from this cast does not go through the missing-id message.
      SwipeRefreshLayout mbLiveSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.mb_live_text_linear_layout;
      LinearLayout mbLiveTextLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveTextLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_live_th_image_view;
      ImageView mbLiveThImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveThImageView == null) {
        break missingId;
      }

      id = R.id.mb_live_th_imagetext_view;
      TextView mbLiveThImagetextView = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveThImagetextView == null) {
        break missingId;
      }

      id = R.id.mb_live_th_relative_layout;
      RelativeLayout mbLiveThRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveThRelativeLayout == null) {
        break missingId;
      }

      // Last check; reaching the return below means all forty-one lookups found a view.
      id = R.id.mb_live_title_linear_layout;
      LinearLayout mbLiveTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbLiveTitleLinearLayout == null) {
        break missingId;
      }

      // rootView is cast again for the root parameter and yields the same object already held as
      // mbLiveSwipeRefreshLayout, so both fields point at one view.
      return new FragmentMbLiveBinding((SwipeRefreshLayout) rootView,
          cellMbLiveChannelProgramRecyclerView, mbChannelProgramTextView, mbLive1080pButton,
          mbLive240pButton, mbLive360pButton, mbLive720pButton, mbLiveBuyPackageButton,
          mbLiveChannelCloseImageView, mbLiveChannelDateTextView, mbLiveChannelLinearLayout,
          mbLiveChannelLogoImageView, mbLiveChannelNameTextView, mbLiveChannelPanel,
          mbLiveChannelProgramLinearLayout, mbLiveChannelTitleTextView, mbLiveDetailLinearLayout,
          mbLiveEnImageView, mbLiveEnImagetextView, mbLiveEnRelativeLayout,
          mbLiveExpandIndicatorImageView, mbLiveHeaderLinearLayout, mbLiveLanguageLinearLayout,
          mbLiveLine, mbLiveLogoCardView, mbLiveLogoLineCardView, mbLiveNeedPackagePanel,
          mbLiveNeedPackageTextView, mbLivePlayerView, mbLiveProgramCardView,
          mbLiveProgramImageView, mbLiveProgramLinearLayout, mbLiveRecyclerView,
          mbLiveResolutionLinearLayout, mbLiveSettingCardView, mbLiveSettingLinearLayout,
          mbLiveSettingTextView, mbLiveSwipeRefreshLayout, mbLiveTextLinearLayout,
          mbLiveThImageView, mbLiveThImagetextView, mbLiveThRelativeLayout,
          mbLiveTitleLinearLayout);
    }
    // Only reached through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with that name, so the stack trace shows which required view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
