/*
 * Wraps the genre-list layout: inflate builds R.layout.activity_tv_list_by_genre, adds it to a
 * parent only on request, then hands the root to bind. bind looks up four views in a fixed order:
 * a button, a LinearLayout, a text view and a leanback VerticalGridView. It builds the holder only
 * when each one is present. The holder keeps the root and those four views in final fields, so
 * every access returns the same instances.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvListByGenreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tvListByGenreEmptyBackButton;

  @NonNull
  public final LinearLayout tvListByGenreEmptyLinearLayout;

  @NonNull
  public final AppCompatTextView tvListByGenreTextView;

  @NonNull
  public final VerticalGridView tvListByGenreVerticalGridView;

  private ActivityTvListByGenreBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tvListByGenreEmptyBackButton,
      @NonNull LinearLayout tvListByGenreEmptyLinearLayout,
      @NonNull AppCompatTextView tvListByGenreTextView,
      @NonNull VerticalGridView tvListByGenreVerticalGridView) {
    this.rootView = rootView;
    this.tvListByGenreEmptyBackButton = tvListByGenreEmptyBackButton;
    this.tvListByGenreEmptyLinearLayout = tvListByGenreEmptyLinearLayout;
    this.tvListByGenreTextView = tvListByGenreTextView;
    this.tvListByGenreVerticalGridView = tvListByGenreVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvListByGenreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout params declared on the root element are not applied until
    // the caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvListByGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below does, so attachToParent true
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_tv_list_by_genre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvListByGenreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookup order decides which ID is reported when several are missing. If both the back button
    // and the grid view are absent, the message names tv_list_by_genre_empty_back_button, because
    // the first break ends the search.
    missingId: {
      id = R.id.tv_list_by_genre_empty_back_button;
      Button tvListByGenreEmptyBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvListByGenreEmptyBackButton == null) {
        break missingId;
      }

      id = R.id.tv_list_by_genre_empty_linear_layout;
      LinearLayout tvListByGenreEmptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvListByGenreEmptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_list_by_genre_text_view;
      AppCompatTextView tvListByGenreTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvListByGenreTextView == null) {
        break missingId;
      }

      id = R.id.tv_list_by_genre_vertical_grid_view;
      VerticalGridView tvListByGenreVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvListByGenreVerticalGridView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityTvListByGenreBinding((RelativeLayout) rootView,
          tvListByGenreEmptyBackButton, tvListByGenreEmptyLinearLayout, tvListByGenreTextView,
          tvListByGenreVerticalGridView);
    }
    // id still holds the last ID tried, so this resolves the name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
