/*
 * Builds a typed holder for the views of the activity_tv_product_detail_people layout. inflate
 * creates the view tree and hands its root to bind, which finds thirteen child views by id and
 * passes them, with the root, to the private constructor. bind checks the ids one by one and
 * either returns a binding whose fields are all non-null or throws naming the first id it could
 * not find. The fields are final and set once, so callers read views straight from the binding
 * after either inflate or bind.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvProductDetailPeopleBinding implements ViewBinding {
  /**
   * Top of the layout and the value getRoot returns; bind casts the passed view to RelativeLayout,
   * so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton tvDetailActorButton;

  @NonNull
  public final LinearLayout tvDetailButtonGroup;

  @NonNull
  public final AppCompatButton tvDetailDirectorButton;

  @NonNull
  public final AppCompatButton tvDetailGenreButton;

  @NonNull
  public final AppCompatTextView tvDetailLengthTextView;

  @NonNull
  public final AppCompatButton tvDetailTagsButton;

  @NonNull
  public final LinearLayout tvDetailTextPanel;

  @NonNull
  public final AppCompatTextView tvDetailTitleTextView;

  @NonNull
  public final AppCompatTextView tvDetailTypeTextView;

  @NonNull
  public final AppCompatTextView tvDetailYearTextView;

  @NonNull
  public final ImageView tvPeopleInfoMainBanner;

  @NonNull
  public final AppCompatTextView tvPeopleTitleTextView;

  @NonNull
  public final VerticalGridView tvPeopleVerticalGridView;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it stores its
   * arguments as given and checks nothing itself.
   */
  private ActivityTvProductDetailPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton tvDetailActorButton, @NonNull LinearLayout tvDetailButtonGroup,
      @NonNull AppCompatButton tvDetailDirectorButton, @NonNull AppCompatButton tvDetailGenreButton,
      @NonNull AppCompatTextView tvDetailLengthTextView, @NonNull AppCompatButton tvDetailTagsButton,
      @NonNull LinearLayout tvDetailTextPanel, @NonNull AppCompatTextView tvDetailTitleTextView,
      @NonNull AppCompatTextView tvDetailTypeTextView, @NonNull AppCompatTextView tvDetailYearTextView,
      @NonNull ImageView tvPeopleInfoMainBanner, @NonNull AppCompatTextView tvPeopleTitleTextView,
      @NonNull VerticalGridView tvPeopleVerticalGridView) {
    this.rootView = rootView;
    this.tvDetailActorButton = tvDetailActorButton;
    this.tvDetailButtonGroup = tvDetailButtonGroup;
    this.tvDetailDirectorButton = tvDetailDirectorButton;
    this.tvDetailGenreButton = tvDetailGenreButton;
    this.tvDetailLengthTextView = tvDetailLengthTextView;
    this.tvDetailTagsButton = tvDetailTagsButton;
    this.tvDetailTextPanel = tvDetailTextPanel;
    this.tvDetailTitleTextView = tvDetailTitleTextView;
    this.tvDetailTypeTextView = tvDetailTypeTextView;
    this.tvDetailYearTextView = tvDetailYearTextView;
    this.tvPeopleInfoMainBanner = tvPeopleInfoMainBanner;
    this.tvPeopleTitleTextView = tvPeopleTitleTextView;
    this.tvPeopleVerticalGridView = tvPeopleVerticalGridView;
  }

  /**
   * Returns the same view bind was given, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the layout_ attributes on the layout's root have
   * no container to be resolved against; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityTvProductDetailPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; when attachToParent is true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static ActivityTvProductDetailPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params for the root from the
    // parent's type without adding it, leaving the adding to the check below.
    View root = inflater.inflate(R.layout.activity_tv_product_detail_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if a required id is absent, even after the root was already added
    // to parent.
    return bind(root);
  }

  /**
   * Works on any view already holding this layout, such as one inflated elsewhere; it looks each
   * id up under rootView with ViewBindings.findChildViewById in declaration order.
   */
  @NonNull
  public static ActivityTvProductDetailPeopleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Each step stores the id first and then looks it up, so a failed lookup leaves id naming
      // that view. For example, if the director button (third lookup) is absent, the actor button
      // and button group found before it are dropped and the message names
      // tv_detail_director_button.
      id = R.id.tv_detail_actor_button;
      AppCompatButton tvDetailActorButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailActorButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_button_group;
      LinearLayout tvDetailButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailButtonGroup == null) {
        break missingId;
      }

      id = R.id.tv_detail_director_button;
      AppCompatButton tvDetailDirectorButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDirectorButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_genre_button;
      AppCompatButton tvDetailGenreButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailGenreButton == null) {
        break missingId;
      }

      id = R.id.tv_detail_length_text_view;
      AppCompatTextView tvDetailLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLengthTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_tags_button;
      AppCompatButton tvDetailTagsButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTagsButton == null) {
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

      id = R.id.tv_detail_type_text_view;
      AppCompatTextView tvDetailTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTypeTextView == null) {
        break missingId;
      }

      id = R.id.tv_detail_year_text_view;
      AppCompatTextView tvDetailYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailYearTextView == null) {
        break missingId;
      }

      id = R.id.tv_people_info_main_banner;
      ImageView tvPeopleInfoMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleInfoMainBanner == null) {
        break missingId;
      }

      id = R.id.tv_people_title_text_view;
      AppCompatTextView tvPeopleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_people_vertical_grid_view;
      VerticalGridView tvPeopleVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleVerticalGridView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the cast to RelativeLayout
      // happens here, after the lookups.
      return new ActivityTvProductDetailPeopleBinding((RelativeLayout) rootView, tvDetailActorButton,
          tvDetailButtonGroup, tvDetailDirectorButton, tvDetailGenreButton, tvDetailLengthTextView,
          tvDetailTagsButton, tvDetailTextPanel, tvDetailTitleTextView, tvDetailTypeTextView,
          tvDetailYearTextView, tvPeopleInfoMainBanner, tvPeopleTitleTextView,
          tvPeopleVerticalGridView);
    }
    // Turns the failing int id back into its full resource name, in package:type/entry form, so
    // the error shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
