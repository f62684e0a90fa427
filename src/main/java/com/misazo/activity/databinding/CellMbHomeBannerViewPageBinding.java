/*
 * Binds the banner page layout, rooted at a RelativeLayout, to sixteen required child views: a
 * button, image views, text views and three LinearLayouts. inflate builds the tree from
 * cell_mb_home_banner_view_page and passes it to bind. bind resolves every id in turn and only
 * then calls the private constructor, so a binding either holds all sixteen non-null views or is
 * never created. The fields are final and public, so callers fill each view directly, while
 * getRoot supplies the RelativeLayout for placement.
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

public final class CellMbHomeBannerViewPageBinding implements ViewBinding {
  /**
   * Kept private and typed as the concrete root layout; getRoot is the only way out, so callers
   * get a RelativeLayout without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cellMbHomeButton;

  @NonNull
  public final TextView cellMbHomeKeywordTextView;

  @NonNull
  public final TextView cellMbHomeKindTextView;

  @NonNull
  public final ImageView cellMbHomeLogoImageView;

  @NonNull
  public final TextView cellMbHomeLogoTextView;

  @NonNull
  public final ImageView cellMbHomePosterImageView;

  @NonNull
  public final TextView cellMbHomeRateTextView;

  @NonNull
  public final TextView cellMbHomeSeparatorTextView;

  @NonNull
  public final TextView cellMbHomeTop10TextView;

  @NonNull
  public final LinearLayout cellMbProductHomeLinearLayout;

  @NonNull
  public final LinearLayout cellTvCompetitionLinearLayout;

  @NonNull
  public final TextView cellTvDescriptionTextView;

  @NonNull
  public final ImageView cellTvSportsCompetitionLogoImageView;

  @NonNull
  public final TextView cellTvSportsCompetitionNameTextView;

  @NonNull
  public final LinearLayout cellTvSportsHomeLinearLayout;

  @NonNull
  public final TextView cellTvTitleTextView;

  /**
   * Private, so bind is the only way to build a binding, and its null checks have always run
   * before any field is set.
   */
  private CellMbHomeBannerViewPageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cellMbHomeButton, @NonNull TextView cellMbHomeKeywordTextView,
      @NonNull TextView cellMbHomeKindTextView, @NonNull ImageView cellMbHomeLogoImageView,
      @NonNull TextView cellMbHomeLogoTextView, @NonNull ImageView cellMbHomePosterImageView,
      @NonNull TextView cellMbHomeRateTextView, @NonNull TextView cellMbHomeSeparatorTextView,
      @NonNull TextView cellMbHomeTop10TextView, @NonNull LinearLayout cellMbProductHomeLinearLayout,
      @NonNull LinearLayout cellTvCompetitionLinearLayout,
      @NonNull TextView cellTvDescriptionTextView,
      @NonNull ImageView cellTvSportsCompetitionLogoImageView,
      @NonNull TextView cellTvSportsCompetitionNameTextView,
      @NonNull LinearLayout cellTvSportsHomeLinearLayout, @NonNull TextView cellTvTitleTextView) {
    this.rootView = rootView;
    this.cellMbHomeButton = cellMbHomeButton;
    this.cellMbHomeKeywordTextView = cellMbHomeKeywordTextView;
    this.cellMbHomeKindTextView = cellMbHomeKindTextView;
    this.cellMbHomeLogoImageView = cellMbHomeLogoImageView;
    this.cellMbHomeLogoTextView = cellMbHomeLogoTextView;
    this.cellMbHomePosterImageView = cellMbHomePosterImageView;
    this.cellMbHomeRateTextView = cellMbHomeRateTextView;
    this.cellMbHomeSeparatorTextView = cellMbHomeSeparatorTextView;
    this.cellMbHomeTop10TextView = cellMbHomeTop10TextView;
    this.cellMbProductHomeLinearLayout = cellMbProductHomeLinearLayout;
    this.cellTvCompetitionLinearLayout = cellTvCompetitionLinearLayout;
    this.cellTvDescriptionTextView = cellTvDescriptionTextView;
    this.cellTvSportsCompetitionLogoImageView = cellTvSportsCompetitionLogoImageView;
    this.cellTvSportsCompetitionNameTextView = cellTvSportsCompetitionNameTextView;
    this.cellTvSportsHomeLinearLayout = cellTvSportsHomeLinearLayout;
    this.cellTvTitleTextView = cellTvTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams for the root, so its
   * layout_ attributes from XML are not applied. Use the three-argument form with the real parent
   * when they matter.
   */
  @NonNull
  public static CellMbHomeBannerViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbHomeBannerViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's LayoutParams from parent
    // without adding it; any add happens once, below.
    View root = inflater.inflate(R.layout.cell_mb_home_banner_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so if a child is missing the call throws while root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Checks the sixteen ids one at a time, in alphabetical order of their names, and stops at the
   * first one not found, so when several are absent only the earliest is reported. For example,
   * with both cell_mb_home_button and cell_tv_title_text_view missing, the message names
   * cell_mb_home_button. Each lookup result is assigned to a typed local, so a view with the right
   * id but the wrong class fails with ClassCastException instead.
   */
  @NonNull
  public static CellMbHomeBannerViewPageBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.cell_mb_home_button;
      Button cellMbHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeButton == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_keyword_text_view;
      TextView cellMbHomeKeywordTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeKeywordTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_kind_text_view;
      TextView cellMbHomeKindTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeKindTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_logo_image_view;
      ImageView cellMbHomeLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeLogoImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_logo_text_view;
      TextView cellMbHomeLogoTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeLogoTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_poster_image_view;
      ImageView cellMbHomePosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePosterImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_rate_text_view;
      TextView cellMbHomeRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeRateTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_separator_text_view;
      TextView cellMbHomeSeparatorTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeSeparatorTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_home_top10_text_view;
      TextView cellMbHomeTop10TextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomeTop10TextView == null) {
        break missingId;
      }

      // From here the ids start with cell_mb_product or cell_tv rather than cell_mb_home, but they
      // are checked the same way; all sixteen are required and none is optional.
      id = R.id.cell_mb_product_home_linear_layout;
      LinearLayout cellMbProductHomeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellMbProductHomeLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_competition_linear_layout;
      LinearLayout cellTvCompetitionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCompetitionLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_description_text_view;
      TextView cellTvDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_sports_competition_logo_image_view;
      ImageView cellTvSportsCompetitionLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvSportsCompetitionLogoImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_sports_competition_name_text_view;
      TextView cellTvSportsCompetitionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvSportsCompetitionNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_sports_home_linear_layout;
      LinearLayout cellTvSportsHomeLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvSportsHomeLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_title_text_view;
      TextView cellTvTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvTitleTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise, for instance when bind is given a
      // view from a different layout.
      return new CellMbHomeBannerViewPageBinding((RelativeLayout) rootView, cellMbHomeButton,
          cellMbHomeKeywordTextView, cellMbHomeKindTextView, cellMbHomeLogoImageView,
          cellMbHomeLogoTextView, cellMbHomePosterImageView, cellMbHomeRateTextView,
          cellMbHomeSeparatorTextView, cellMbHomeTop10TextView, cellMbProductHomeLinearLayout,
          cellTvCompetitionLinearLayout, cellTvDescriptionTextView,
          cellTvSportsCompetitionLogoImageView, cellTvSportsCompetitionNameTextView,
          cellTvSportsHomeLinearLayout, cellTvTitleTextView);
    }
    // getResourceName turns the numeric id into a package:type/entry name such as one ending in
    // id/cell_mb_home_button. It throws Resources.NotFoundException if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never see a partly bound layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
