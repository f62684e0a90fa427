/*
 * Holds typed references to the views bound from the activity_mb_movie_grid_list layout: a
 * LinearLayout root, two toolbars, a RecyclerView, a SwipeRefreshLayout, two TextViews, two
 * Buttons, an ImageButton and a LinearLayout for the genre list's empty state. Both inflate
 * overloads end in bind. bind finds the ten children by id in declaration order and only then
 * calls the private constructor. If any child is missing, it throws a NullPointerException naming
 * that resource and returns no binding.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbMovieGridListBinding implements ViewBinding {
  /**
   * Returned by getRoot with its LinearLayout type; set from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mbListByGenreEmptyLinearLayout;

  @NonNull
  public final Button mbMovieGridListAllFooterButton;

  @NonNull
  public final Button mbMovieGridListDeleteButton;

  @NonNull
  public final ImageButton mbMovieGridListDeleteFooterButton;

  /**
   * One of two Toolbar fields with different ids. bind resolves this footer one before
   * mbMovieGridListToolBar, so if both are missing the footer id is reported.
   */
  @NonNull
  public final Toolbar mbMovieGridListFooterToolBar;

  @NonNull
  public final TextView mbMovieGridListPleaseSelectFooterTextView;

  @NonNull
  public final RecyclerView mbMovieGridListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mbMovieGridListSwipeRefreshLayout;

  @NonNull
  public final TextView mbMovieGridListTitleTextView;

  @NonNull
  public final Toolbar mbMovieGridListToolBar;

  /**
   * Private, so it is reachable only from bind, after every argument has been found non-null.
   */
  private ActivityMbMovieGridListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mbListByGenreEmptyLinearLayout,
      @NonNull Button mbMovieGridListAllFooterButton, @NonNull Button mbMovieGridListDeleteButton,
      @NonNull ImageButton mbMovieGridListDeleteFooterButton,
      @NonNull Toolbar mbMovieGridListFooterToolBar,
      @NonNull TextView mbMovieGridListPleaseSelectFooterTextView,
      @NonNull RecyclerView mbMovieGridListRecyclerView,
      @NonNull SwipeRefreshLayout mbMovieGridListSwipeRefreshLayout,
      @NonNull TextView mbMovieGridListTitleTextView, @NonNull Toolbar mbMovieGridListToolBar) {
    this.rootView = rootView;
    this.mbListByGenreEmptyLinearLayout = mbListByGenreEmptyLinearLayout;
    this.mbMovieGridListAllFooterButton = mbMovieGridListAllFooterButton;
    this.mbMovieGridListDeleteButton = mbMovieGridListDeleteButton;
    this.mbMovieGridListDeleteFooterButton = mbMovieGridListDeleteFooterButton;
    this.mbMovieGridListFooterToolBar = mbMovieGridListFooterToolBar;
    this.mbMovieGridListPleaseSelectFooterTextView = mbMovieGridListPleaseSelectFooterTextView;
    this.mbMovieGridListRecyclerView = mbMovieGridListRecyclerView;
    this.mbMovieGridListSwipeRefreshLayout = mbMovieGridListSwipeRefreshLayout;
    this.mbMovieGridListTitleTextView = mbMovieGridListTitleTextView;
    this.mbMovieGridListToolBar = mbMovieGridListToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbMovieGridListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbMovieGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so the returned root is never the parent.
    View root = inflater.inflate(R.layout.activity_mb_movie_grid_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. A root of another type can pass every lookup and then fail at
   * the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityMbMovieGridListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with both the RecyclerView and the SwipeRefreshLayout absent, the first six lookups
    // succeed. id becomes R.id.mb_movie_grid_list_recycler_view, its lookup returns null, and the
    // block is left there. The SwipeRefreshLayout is never checked, so only the RecyclerView's id
    // is reported.
    missingId: {
      id = R.id.mb_list_by_genre_empty_linear_layout;
      LinearLayout mbListByGenreEmptyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbListByGenreEmptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_movie_grid_list_all_footer_button;
      Button mbMovieGridListAllFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieGridListAllFooterButton == null) {
        break missingId;
      }

      id = R.id.mb_movie_grid_list_delete_button;
      Button mbMovieGridListDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieGridListDeleteButton == null) {
        break missingId;
      }

      id = R.id.mb_movie_grid_list_delete_footer_button;
      ImageButton mbMovieGridListDeleteFooterButton = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieGridListDeleteFooterButton == null) {
        break missingId;
      }

      id = R.id.mb_movie_grid_list_footer_tool_bar;
      Toolbar mbMovieGridListFooterToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieGridListFooterToolBar == null) {
        break missingId;
      }

      id = R.id.mb_movie_grid_list_please_select_footer_text_view;
      TextView mbMovieGridListPleaseSelectFooterTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieGridListPleaseSelectFooterTextView == null) {
        break missingId;
      }

      id = R.id.mb_movie_grid_list_recycler_view;
      RecyclerView mbMovieGridListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieGridListRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_movie_grid_list_swipe_refresh_layout;
      SwipeRefreshLayout mbMovieGridListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieGridListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mb_movie_grid_list_title_text_view;
      TextView mbMovieGridListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieGridListTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_movie_grid_list_tool_bar;
      Toolbar mbMovieGridListToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieGridListToolBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views, which is what backs every @NonNull
      // field.
      return new ActivityMbMovieGridListBinding((LinearLayout) rootView,
          mbListByGenreEmptyLinearLayout, mbMovieGridListAllFooterButton,
          mbMovieGridListDeleteButton, mbMovieGridListDeleteFooterButton,
          mbMovieGridListFooterToolBar, mbMovieGridListPleaseSelectFooterTextView,
          mbMovieGridListRecyclerView, mbMovieGridListSwipeRefreshLayout, mbMovieGridListTitleTextView,
          mbMovieGridListToolBar);
    }
    // Converts the failed id into its full resource name, ending in
    // id/mb_movie_grid_list_recycler_view for the example above, so the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
