/*
 * Wraps the views of the activity_mb_short_clips layout in one object, so callers read typed
 * fields instead of searching by id. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks up ten child views in a fixed order and only then calls the
 * private constructor. The root must be a LinearLayout and every id must be found below it, or
 * bind throws; once built, each field keeps pointing at the same view.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.misazo.activity.mobile.ui.customui.ShortClipsVideoPlayerRecyclerView;

/**
 * The constructor is private, so instances come only from bind, which both inflate overloads also
 * go through.
 */
public final class ActivityMbShortClipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mbCannotConnectLinearLayout;

  @NonNull
  public final AppCompatTextView mbCannotConnectTextView;

  @NonNull
  public final AppCompatTextView mbCodeMessageTextView;

  @NonNull
  public final SwipeRefreshLayout mbMovieShortClipsSwipeRefreshLayout;

  @NonNull
  public final TextView mbMovieShortClipsTitleTextView;

  @NonNull
  public final Toolbar mbMovieShortClipsToolBar;

  @NonNull
  public final Button mbRetryButton;

  @NonNull
  public final LinearLayout mbShortClipsContentPanel;

  @NonNull
  public final RelativeLayout mbShortClipsPanel;

  /**
   * The app's own recycler view class; if the layout puts another view type under this id, the
   * typed assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ShortClipsVideoPlayerRecyclerView mbShortClipsRecyclerView;

  private ActivityMbShortClipsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mbCannotConnectLinearLayout,
      @NonNull AppCompatTextView mbCannotConnectTextView,
      @NonNull AppCompatTextView mbCodeMessageTextView,
      @NonNull SwipeRefreshLayout mbMovieShortClipsSwipeRefreshLayout,
      @NonNull TextView mbMovieShortClipsTitleTextView, @NonNull Toolbar mbMovieShortClipsToolBar,
      @NonNull Button mbRetryButton, @NonNull LinearLayout mbShortClipsContentPanel,
      @NonNull RelativeLayout mbShortClipsPanel,
      @NonNull ShortClipsVideoPlayerRecyclerView mbShortClipsRecyclerView) {
    this.rootView = rootView;
    this.mbCannotConnectLinearLayout = mbCannotConnectLinearLayout;
    this.mbCannotConnectTextView = mbCannotConnectTextView;
    this.mbCodeMessageTextView = mbCodeMessageTextView;
    this.mbMovieShortClipsSwipeRefreshLayout = mbMovieShortClipsSwipeRefreshLayout;
    this.mbMovieShortClipsTitleTextView = mbMovieShortClipsTitleTextView;
    this.mbMovieShortClipsToolBar = mbMovieShortClipsToolBar;
    this.mbRetryButton = mbRetryButton;
    this.mbShortClipsContentPanel = mbShortClipsContentPanel;
    this.mbShortClipsPanel = mbShortClipsPanel;
    this.mbShortClipsRecyclerView = mbShortClipsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbShortClipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbShortClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent's
    // type while still returning the layout root; attaching inside the inflater would return
    // parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.activity_mb_short_clips, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it; the root
    // is added before bind runs, so a failed lookup still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbShortClipsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null breaks out of this block, so later ids are never searched and at most one
    // missing id is reported, even when several are absent.
    missingId: {
      id = R.id.mb_cannot_connect_linear_layout;
      LinearLayout mbCannotConnectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbCannotConnectLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_cannot_connect_text_view;
      AppCompatTextView mbCannotConnectTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbCannotConnectTextView == null) {
        break missingId;
      }

      id = R.id.mb_code_message_text_view;
      AppCompatTextView mbCodeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbCodeMessageTextView == null) {
        break missingId;
      }

      id = R.id.mb_movie_short_clips_swipe_refresh_layout;
      SwipeRefreshLayout mbMovieShortClipsSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieShortClipsSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mb_movie_short_clips_title_text_view;
      TextView mbMovieShortClipsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieShortClipsTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_movie_short_clips_tool_bar;
      Toolbar mbMovieShortClipsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbMovieShortClipsToolBar == null) {
        break missingId;
      }

      id = R.id.mb_retry_button;
      Button mbRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (mbRetryButton == null) {
        break missingId;
      }

      id = R.id.mb_short_clips_content_panel;
      LinearLayout mbShortClipsContentPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbShortClipsContentPanel == null) {
        break missingId;
      }

      id = R.id.mb_short_clips_panel;
      RelativeLayout mbShortClipsPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbShortClipsPanel == null) {
        break missingId;
      }

      id = R.id.mb_short_clips_recycler_view;
      ShortClipsVideoPlayerRecyclerView mbShortClipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbShortClipsRecyclerView == null) {
        break missingId;
      }

      // This cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups passed.
      return new ActivityMbShortClipsBinding((LinearLayout) rootView,
          mbCannotConnectLinearLayout, mbCannotConnectTextView, mbCodeMessageTextView,
          mbMovieShortClipsSwipeRefreshLayout, mbMovieShortClipsTitleTextView,
          mbMovieShortClipsToolBar, mbRetryButton, mbShortClipsContentPanel, mbShortClipsPanel,
          mbShortClipsRecyclerView);
    }
    // getResourceName gives the full package:type/entry name for the numeric id, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null field, so every @NonNull field of a
    // returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
