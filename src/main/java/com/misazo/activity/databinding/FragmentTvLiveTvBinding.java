/*
 * Binds the fragment_tv_live_tv layout: a RelativeLayout root with a ProgressBar, an
 * AppCompatTextView and a VerticalGridView, all three required. Either inflate overload ends in
 * bind, which looks up the three ids in order. It builds the binding only when all three are
 * present and otherwise throws with the name of the first missing id.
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

public final class FragmentTvLiveTvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar tvLiveLoadingProgressBar;

  @NonNull
  public final AppCompatTextView tvLiveTitleTextView;

  @NonNull
  public final VerticalGridView tvLiveVerticalGridView;

  private FragmentTvLiveTvBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar tvLiveLoadingProgressBar,
      @NonNull AppCompatTextView tvLiveTitleTextView,
      @NonNull VerticalGridView tvLiveVerticalGridView) {
    this.rootView = rootView;
    this.tvLiveLoadingProgressBar = tvLiveLoadingProgressBar;
    this.tvLiveTitleTextView = tvLiveTitleTextView;
    this.tvLiveVerticalGridView = tvLiveVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view itself, so bind always gets the layout's
    // own root; attachToParent true with a null parent throws before bind runs.
    View root = inflater.inflate(R.layout.fragment_tv_live_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvLiveTvBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // The lookup order is progress bar, title, grid, so if the title and the grid are both absent,
    // the error names tv_live_title_text_view.
    missingId: {
      id = R.id.tv_live_loading_progress_bar;
      ProgressBar tvLiveLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_live_title_text_view;
      AppCompatTextView tvLiveTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_live_vertical_grid_view;
      VerticalGridView tvLiveVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveVerticalGridView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws a ClassCastException
      // after all three children were found.
      return new FragmentTvLiveTvBinding((RelativeLayout) rootView, tvLiveLoadingProgressBar,
          tvLiveTitleTextView, tvLiveVerticalGridView);
    }
    // Resolves the failing int id to its resource name, such as
    // com.misazo.activity:id/tv_live_vertical_grid_view, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
