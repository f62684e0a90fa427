/*
 * Wraps the activity_tv_sport_epl_list layout, giving typed access to a loading progress bar, a
 * title text view and a leanback VerticalGridView. Callers inflate or bind once and then drive
 * these three views through the fields. bind verifies that each view exists before any binding
 * object is created, so it never returns a partial binding.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvSportEplListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar tvSportListLoadingProgressBar;

  @NonNull
  public final AppCompatTextView tvSportListTitleTextView;

  /**
   * A leanback vertical grid; the binding only holds the reference and sets no adapter or focus
   * behaviour on it.
   */
  @NonNull
  public final VerticalGridView tvSportListVerticalGridView;

  private ActivityTvSportEplListBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar tvSportListLoadingProgressBar,
      @NonNull AppCompatTextView tvSportListTitleTextView,
      @NonNull VerticalGridView tvSportListVerticalGridView) {
    this.rootView = rootView;
    this.tvSportListLoadingProgressBar = tvSportListLoadingProgressBar;
    this.tvSportListTitleTextView = tvSportListTitleTextView;
    this.tvSportListVerticalGridView = tvSportListVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvSportEplListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree with no parent, so the root gets no container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvSportEplListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_sport_epl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvSportEplListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup so that, when the block is left, it still names the
      // view that failed; for example, a missing grid leaves R.id.tv_sport_list_vertical_grid_view
      // in id.
      id = R.id.tv_sport_list_loading_progress_bar;
      ProgressBar tvSportListLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSportListLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_sport_list_title_text_view;
      // The title is typed as AppCompatTextView, so the layout must supply that class or a
      // subclass at this id; otherwise the assignment cast throws.
      AppCompatTextView tvSportListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSportListTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_sport_list_vertical_grid_view;
      VerticalGridView tvSportListVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvSportListVerticalGridView == null) {
        break missingId;
      }

      return new ActivityTvSportEplListBinding((RelativeLayout) rootView,
          tvSportListLoadingProgressBar, tvSportListTitleTextView, tvSportListVerticalGridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
