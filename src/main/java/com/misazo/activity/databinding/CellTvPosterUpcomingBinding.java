/*
 * Gives typed access to the cell_tv_poster_upcoming layout: a RelativeLayout root holding a poster
 * image view, a LinearLayout, and a remind image view and text view. The layout is inflated
 * detached and optionally attached to a parent. The resulting root always goes through bind, which
 * requires all four views and reports the first missing one by resource name.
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

/**
 * Each field is final and non-null once built, because bind refuses to construct a binding while
 * any view is missing.
 */
public final class CellTvPosterUpcomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellTvPosterImageView;

  @NonNull
  public final LinearLayout cellTvPosterLinearLayout;

  @NonNull
  public final ImageView cellTvPosterRemindImageView;

  @NonNull
  public final TextView cellTvPosterRemindTextView;

  private CellTvPosterUpcomingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellTvPosterImageView, @NonNull LinearLayout cellTvPosterLinearLayout,
      @NonNull ImageView cellTvPosterRemindImageView,
      @NonNull TextView cellTvPosterRemindTextView) {
    this.rootView = rootView;
    this.cellTvPosterImageView = cellTvPosterImageView;
    this.cellTvPosterLinearLayout = cellTvPosterLinearLayout;
    this.cellTvPosterRemindImageView = cellTvPosterRemindImageView;
    this.cellTvPosterRemindTextView = cellTvPosterRemindTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPosterUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches the root, so the returned binding's getRoot() has no
    // parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvPosterUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; attachment is decided only by attachToParent, never by the
    // inflater.
    View root = inflater.inflate(R.layout.cell_tv_poster_upcoming, parent, false);
    // Requires parent to be non-null when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvPosterUpcomingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run poster image, LinearLayout, remind image, then remind text. If the remind text
    // view alone is missing, id is R.id.cell_tv_poster_remind_text_view when the block exits.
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

      id = R.id.cell_tv_poster_remind_image_view;
      ImageView cellTvPosterRemindImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterRemindImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_remind_text_view;
      TextView cellTvPosterRemindTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterRemindTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast.
      return new CellTvPosterUpcomingBinding((RelativeLayout) rootView, cellTvPosterImageView,
          cellTvPosterLinearLayout, cellTvPosterRemindImageView, cellTvPosterRemindTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
