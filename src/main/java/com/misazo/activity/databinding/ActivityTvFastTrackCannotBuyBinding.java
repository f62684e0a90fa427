/*
 * Binds the activity_tv_fast_track_cannot_buy layout, whose root is a LinearLayout, to its two
 * required children, a Button and a TextView. inflate delegates to bind, which finds both by id or
 * throws, naming the missing one.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Holds final references for one inflated tree; create it only through inflate or bind.
 */
public final class ActivityTvFastTrackCannotBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tvFastTrackCannotOKButton;

  @NonNull
  public final TextView tvFastTrackCannotTextView;

  private ActivityTvFastTrackCannotBuyBinding(@NonNull LinearLayout rootView,
      @NonNull Button tvFastTrackCannotOKButton, @NonNull TextView tvFastTrackCannotTextView) {
    this.rootView = rootView;
    this.tvFastTrackCannotOKButton = tvFastTrackCannotOKButton;
    this.tvFastTrackCannotTextView = tvFastTrackCannotTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvFastTrackCannotBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvFastTrackCannotBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. When attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_tv_fast_track_cannot_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the button first and then the text view; if both are absent, only the button's id
   * appears in the message.
   */
  @NonNull
  public static ActivityTvFastTrackCannotBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_fast_track_cannot_OK_button;
      Button tvFastTrackCannotOKButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackCannotOKButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_cannot_text_view;
      TextView tvFastTrackCannotTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackCannotTextView == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's outermost element is not a
      // LinearLayout.
      return new ActivityTvFastTrackCannotBuyBinding((LinearLayout) rootView,
          tvFastTrackCannotOKButton, tvFastTrackCannotTextView);
    }
    // Reaching this line means a required child is absent; the failed id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
