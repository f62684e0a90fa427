/*
 * Gives typed access to the views of the origin genre home layout: a toolbar, a title TextView, a
 * SwipeRefreshLayout and a RecyclerView beneath a LinearLayout root. Every instance is created by
 * bind. That happens whether the caller uses either inflate overload or passes in an already
 * inflated view. bind either finds all four views or throws.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityMbOriginGenreHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mbMovieOriginGenreHomeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mbMovieOriginGenreHomeSwipeRefreshLayout;

  @NonNull
  public final TextView mbMovieOriginGenreHomeTitleTextView;

  @NonNull
  public final Toolbar mbMovieOriginGenreHomeToolBar;

  private ActivityMbOriginGenreHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mbMovieOriginGenreHomeRecyclerView,
      @NonNull SwipeRefreshLayout mbMovieOriginGenreHomeSwipeRefreshLayout,
      @NonNull TextView mbMovieOriginGenreHomeTitleTextView,
      @NonNull Toolbar mbMovieOriginGenreHomeToolBar) {
    this.rootView = rootView;
    this.mbMovieOriginGenreHomeRecyclerView = mbMovieOriginGenreHomeRecyclerView;
    this.mbMovieOriginGenreHomeSwipeRefreshLayout = mbMovieOriginGenreHomeSwipeRefreshLayout;
    this.mbMovieOriginGenreHomeTitleTextView = mbMovieOriginGenreHomeTitleTextView;
    this.mbMovieOriginGenreHomeToolBar = mbMovieOriginGenreHomeToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbOriginGenreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; with no parent, the inflater does not apply the root's layout params
    // from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbOriginGenreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root instead of parent, and bind needs that
    // root as its starting point.
    View root = inflater.inflate(R.layout.activity_mb_origin_genre_home, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbOriginGenreHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four required views are checked in order, and id always names the view currently being
    // looked up. After a break, it therefore identifies the first absent view. For example, if
    // both the title TextView and the toolbar are missing, only the title is reported.
    missingId: {
      id = R.id.mb_movie_origin_genre_home_recycler_view;
      RecyclerView mbMovieOriginGenreHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieOriginGenreHomeRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_movie_origin_genre_home_swipe_refresh_layout;
      SwipeRefreshLayout mbMovieOriginGenreHomeSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieOriginGenreHomeSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mb_movie_origin_genre_home_title_text_view;
      TextView mbMovieOriginGenreHomeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieOriginGenreHomeTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_movie_origin_genre_home_tool_bar;
      Toolbar mbMovieOriginGenreHomeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieOriginGenreHomeToolBar == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityMbOriginGenreHomeBinding((LinearLayout) rootView,
          mbMovieOriginGenreHomeRecyclerView, mbMovieOriginGenreHomeSwipeRefreshLayout,
          mbMovieOriginGenreHomeTitleTextView, mbMovieOriginGenreHomeToolBar);
    }
    // getResourceName gives the package-qualified name of the id, which makes the failure readable
    // in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
