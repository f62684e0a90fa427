/*
 * Binds the activity_tv_search_option layout, whose root is a LinearLayout, to seven typed child
 * references: three LinearLayout containers, three AppCompatTextViews and a leanback
 * VerticalGridView. Callers get an instance either by inflating through one of the two inflate
 * overloads or by passing an already inflated view to bind. Both routes end in bind, which checks
 * every child before the private constructor runs.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Fields are final and set once, so an instance cannot be re-pointed to another view tree; a new
 * tree needs a new bind call.
 */
public final class ActivityTvSearchOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tvSearchOptionGenreContainer;

  @NonNull
  public final AppCompatTextView tvSearchOptionGenreTextView;

  @NonNull
  public final LinearLayout tvSearchOptionKindContainer;

  @NonNull
  public final AppCompatTextView tvSearchOptionKindTextView;

  @NonNull
  public final LinearLayout tvSearchOptionSortContainer;

  @NonNull
  public final AppCompatTextView tvSearchOptionSortTextView;

  @NonNull
  public final VerticalGridView tvSearchOptionVerticalGridView;

  private ActivityTvSearchOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tvSearchOptionGenreContainer,
      @NonNull AppCompatTextView tvSearchOptionGenreTextView,
      @NonNull LinearLayout tvSearchOptionKindContainer,
      @NonNull AppCompatTextView tvSearchOptionKindTextView,
      @NonNull LinearLayout tvSearchOptionSortContainer,
      @NonNull AppCompatTextView tvSearchOptionSortTextView,
      @NonNull VerticalGridView tvSearchOptionVerticalGridView) {
    this.rootView = rootView;
    this.tvSearchOptionGenreContainer = tvSearchOptionGenreContainer;
    this.tvSearchOptionGenreTextView = tvSearchOptionGenreTextView;
    this.tvSearchOptionKindContainer = tvSearchOptionKindContainer;
    this.tvSearchOptionKindTextView = tvSearchOptionKindTextView;
    this.tvSearchOptionSortContainer = tvSearchOptionSortContainer;
    this.tvSearchOptionSortTextView = tvSearchOptionSortTextView;
    this.tvSearchOptionVerticalGridView = tvSearchOptionVerticalGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout; this is the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityTvSearchOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has no parent until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvSearchOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here. When it is not, the inflater uses it only to build layout params,
    // because attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_tv_search_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvSearchOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The order here decides which id the error names: the genre container is checked first, so
      // a tree lacking every id reports tv_search_option_genre_container.
      id = R.id.tv_search_option_genre_container;
      LinearLayout tvSearchOptionGenreContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOptionGenreContainer == null) {
        break missingId;
      }

      id = R.id.tv_search_option_genre_text_view;
      AppCompatTextView tvSearchOptionGenreTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOptionGenreTextView == null) {
        break missingId;
      }

      id = R.id.tv_search_option_kind_container;
      LinearLayout tvSearchOptionKindContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOptionKindContainer == null) {
        break missingId;
      }

      id = R.id.tv_search_option_kind_text_view;
      AppCompatTextView tvSearchOptionKindTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOptionKindTextView == null) {
        break missingId;
      }

      id = R.id.tv_search_option_sort_container;
      LinearLayout tvSearchOptionSortContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOptionSortContainer == null) {
        break missingId;
      }

      id = R.id.tv_search_option_sort_text_view;
      AppCompatTextView tvSearchOptionSortTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOptionSortTextView == null) {
        break missingId;
      }

      id = R.id.tv_search_option_vertical_grid_view;
      VerticalGridView tvSearchOptionVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchOptionVerticalGridView == null) {
        break missingId;
      }

      // The root's type is not checked until here, so a root that is not a LinearLayout throws
      // ClassCastException after all seven lookups succeed.
      return new ActivityTvSearchOptionBinding((LinearLayout) rootView,
          tvSearchOptionGenreContainer, tvSearchOptionGenreTextView, tvSearchOptionKindContainer,
          tvSearchOptionKindTextView, tvSearchOptionSortContainer, tvSearchOptionSortTextView,
          tvSearchOptionVerticalGridView);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, the name
    // ends in id/tv_search_option_sort_text_view when only the sort text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
