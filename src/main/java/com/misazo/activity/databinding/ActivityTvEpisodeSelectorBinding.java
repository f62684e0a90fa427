/*
 * Connects the activity_tv_episode_selector layout to typed view references. Either inflate
 * overload builds the tree from that layout and passes its root to bind. bind finds the container,
 * progress bar, title text and vertical grid by id and stores them, with the root, in final
 * fields. Once built, the object holds no other state and never changes which views it points to.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvEpisodeSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tvEpisodeSelectorContainer;

  @NonNull
  public final ProgressBar tvEpisodeSelectorProgressBar;

  @NonNull
  public final AppCompatTextView tvEpisodeSelectorTitleTextView;

  @NonNull
  public final VerticalGridView tvEpisodeSelectorVerticalGridView;

  private ActivityTvEpisodeSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvEpisodeSelectorContainer,
      @NonNull ProgressBar tvEpisodeSelectorProgressBar,
      @NonNull AppCompatTextView tvEpisodeSelectorTitleTextView,
      @NonNull VerticalGridView tvEpisodeSelectorVerticalGridView) {
    this.rootView = rootView;
    this.tvEpisodeSelectorContainer = tvEpisodeSelectorContainer;
    this.tvEpisodeSelectorProgressBar = tvEpisodeSelectorProgressBar;
    this.tvEpisodeSelectorTitleTextView = tvEpisodeSelectorTitleTextView;
    this.tvEpisodeSelectorVerticalGridView = tvEpisodeSelectorVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvEpisodeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvEpisodeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. With true, LayoutInflater returns the
    // parent rather than the new root, and bind would search the wrong tree. The parent still
    // shapes the root's layout params, and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tv_episode_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvEpisodeSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order. If both the progress bar and the grid are absent, the exception
    // names the progress bar's id, because the grid is never looked up.
    missingId: {
      id = R.id.tv_episode_selector_container;
      LinearLayout tvEpisodeSelectorContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeSelectorContainer == null) {
        break missingId;
      }

      id = R.id.tv_episode_selector_progress_bar;
      ProgressBar tvEpisodeSelectorProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeSelectorProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_episode_selector_title_text_view;
      AppCompatTextView tvEpisodeSelectorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeSelectorTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_episode_selector_vertical_grid_view;
      VerticalGridView tvEpisodeSelectorVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeSelectorVerticalGridView == null) {
        break missingId;
      }

      // Every lookup above succeeded at this point. The cast requires the layout's root to be a
      // RelativeLayout; otherwise this throws ClassCastException.
      return new ActivityTvEpisodeSelectorBinding((RelativeLayout) rootView,
          tvEpisodeSelectorContainer, tvEpisodeSelectorProgressBar, tvEpisodeSelectorTitleTextView,
          tvEpisodeSelectorVerticalGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
