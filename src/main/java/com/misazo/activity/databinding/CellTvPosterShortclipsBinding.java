/*
 * Turns the cell_tv_poster_shortclips layout into a binding with a RelativeLayout root and typed
 * fields for an image view, a LinearLayout and a title text view. Callers inflate it through
 * either overload or bind an existing view. Every path ends in bind, which resolves the three
 * views in a fixed order and stops at the first one missing.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvPosterShortclipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellTvPosterImageView;

  @NonNull
  public final LinearLayout cellTvPosterLinearLayout;

  @NonNull
  public final TextView cellTvPosterTitleTextView;

  private CellTvPosterShortclipsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellTvPosterImageView,
      @NonNull LinearLayout cellTvPosterLinearLayout,
      @NonNull TextView cellTvPosterTitleTextView) {
    this.rootView = rootView;
    this.cellTvPosterImageView = cellTvPosterImageView;
    this.cellTvPosterLinearLayout = cellTvPosterLinearLayout;
    this.cellTvPosterTitleTextView = cellTvPosterTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPosterShortclipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attachment, which leaves the caller to add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvPosterShortclipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView means bind always receives the layout's own
    // root, whether or not it ends up attached.
    View root = inflater.inflate(R.layout.cell_tv_poster_shortclips, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvPosterShortclipsBinding bind(@NonNull View rootView) {
    int id;
    // If, say, the LinearLayout is missing, the image view lookup succeeds and id is left at
    // R.id.cell_tv_poster_linear_layout. The title view is then never looked up.
    missingId: {
      id = R.id.cell_tv_poster_image_view;
      ImageView cellTvPosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_linear_layout;
      LinearLayout cellTvPosterLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterLinearLayout == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_title_text_view;
      TextView cellTvPosterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterTitleTextView == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new CellTvPosterShortclipsBinding((RelativeLayout) rootView, cellTvPosterImageView,
          cellTvPosterLinearLayout, cellTvPosterTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
