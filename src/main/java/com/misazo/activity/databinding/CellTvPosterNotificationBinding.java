/*
 * Wraps the cell_tv_poster_notification layout, whose root must be a RelativeLayout, and exposes
 * its image view and two text views as typed fields. Both inflate overloads build the layout
 * detached, optionally add it to a parent, and pass the new root to bind. bind resolves each
 * required view by id and fails with the resource name of the first one it cannot find.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvPosterNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellTvPosterImageView;

  @NonNull
  public final AppCompatTextView tvNotificationMessageTextView;

  @NonNull
  public final AppCompatTextView tvNotificationTextView;

  private CellTvPosterNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellTvPosterImageView,
      @NonNull AppCompatTextView tvNotificationMessageTextView,
      @NonNull AppCompatTextView tvNotificationTextView) {
    this.rootView = rootView;
    this.cellTvPosterImageView = cellTvPosterImageView;
    this.tvNotificationMessageTextView = tvNotificationMessageTextView;
    this.tvNotificationTextView = tvNotificationTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPosterNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvPosterNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the returned
    // root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.cell_tv_poster_notification, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvPosterNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cell_tv_poster_image_view;
      ImageView cellTvPosterImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterImageView == null) {
        break missingId;
      }

      id = R.id.tv_notification_message_text_view;
      AppCompatTextView tvNotificationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationMessageTextView == null) {
        break missingId;
      }

      id = R.id.tv_notification_text_view;
      AppCompatTextView tvNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTextView == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CellTvPosterNotificationBinding((RelativeLayout) rootView, cellTvPosterImageView,
          tvNotificationMessageTextView, tvNotificationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
