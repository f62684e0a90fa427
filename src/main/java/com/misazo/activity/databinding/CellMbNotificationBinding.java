/*
 * Binds the cell_mb_notification layout, a LinearLayout root with an image view and two
 * AppCompatTextView text views, into typed fields. inflate builds the tree, and bind resolves the
 * detail, image and title ids in that order. The binding is constructed only when all three are
 * found; otherwise bind throws with the missing id's name.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text fields are typed AppCompatTextView, so the views under those ids must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView cellMbNotificationDetailTextView;

  @NonNull
  public final ImageView cellMbNotificationImageView;

  @NonNull
  public final AppCompatTextView cellMbNotificationTitleTextView;

  private CellMbNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cellMbNotificationDetailTextView,
      @NonNull ImageView cellMbNotificationImageView,
      @NonNull AppCompatTextView cellMbNotificationTitleTextView) {
    this.rootView = rootView;
    this.cellMbNotificationDetailTextView = cellMbNotificationDetailTextView;
    this.cellMbNotificationImageView = cellMbNotificationImageView;
    this.cellMbNotificationTitleTextView = cellMbNotificationTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the inflated root, not parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.cell_mb_notification, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Example: if only the title view is missing, the detail and image views are found, id ends
      // as R.id.cell_mb_notification_title_text_view, and the exception names it.
      id = R.id.cell_mb_notification_detail_text_view;
      AppCompatTextView cellMbNotificationDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbNotificationDetailTextView == null) {
        break missingId;
      }

      id = R.id.cell_mb_notification_image_view;
      ImageView cellMbNotificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbNotificationImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_notification_title_text_view;
      AppCompatTextView cellMbNotificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbNotificationTitleTextView == null) {
        break missingId;
      }

      return new CellMbNotificationBinding((LinearLayout) rootView,
          cellMbNotificationDetailTextView, cellMbNotificationImageView,
          cellMbNotificationTitleTextView);
    }
    // Runs only after a break; id then holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
