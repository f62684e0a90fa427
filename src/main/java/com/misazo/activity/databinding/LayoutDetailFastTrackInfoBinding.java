/*
 * Binds the fast-track information strip, whose root LinearLayout holds two episode text views, an
 * image used as an info button and a schedule button. inflate builds the tree and passes its root
 * to bind, which looks up the four children in order and fails with the resource name of the first
 * one missing. The root is exposed twice, through getRoot and through
 * mbProductDetailFastTrackInfoLayout, and both refer to the same object.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class LayoutDetailFastTrackInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mbProductDetailFastTrackEpTextView;

  @NonNull
  public final ImageView mbProductDetailFastTrackInfoButton;

  /**
   * Unlike the other public fields, this one is not found by ID; bind assigns the root view
   * itself, since findChildViewById searches only below the root and could not return it.
   */
  @NonNull
  public final LinearLayout mbProductDetailFastTrackInfoLayout;

  @NonNull
  public final TextView mbProductDetailFastTrackMemberEpTextView;

  @NonNull
  public final Button mbProductDetailFastTrackScheduleButton;

  private LayoutDetailFastTrackInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mbProductDetailFastTrackEpTextView,
      @NonNull ImageView mbProductDetailFastTrackInfoButton,
      @NonNull LinearLayout mbProductDetailFastTrackInfoLayout,
      @NonNull TextView mbProductDetailFastTrackMemberEpTextView,
      @NonNull Button mbProductDetailFastTrackScheduleButton) {
    this.rootView = rootView;
    this.mbProductDetailFastTrackEpTextView = mbProductDetailFastTrackEpTextView;
    this.mbProductDetailFastTrackInfoButton = mbProductDetailFastTrackInfoButton;
    this.mbProductDetailFastTrackInfoLayout = mbProductDetailFastTrackInfoLayout;
    this.mbProductDetailFastTrackMemberEpTextView = mbProductDetailFastTrackMemberEpTextView;
    this.mbProductDetailFastTrackScheduleButton = mbProductDetailFastTrackScheduleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailFastTrackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailFastTrackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is this layout's own root, which bind
    // needs for its casts and lookups.
    View root = inflater.inflate(R.layout.layout_detail_fast_track_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailFastTrackInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the ep text view is missing, id already holds
      // R.id.mb_product_detail_fast_track_ep_text_view at the break, so the error names that ID
      // even though no other lookup was tried.
      id = R.id.mb_product_detail_fast_track_ep_text_view;
      TextView mbProductDetailFastTrackEpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailFastTrackEpTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_fast_track_info_button;
      ImageView mbProductDetailFastTrackInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailFastTrackInfoButton == null) {
        break missingId;
      }

      // The info layout is the root view itself
      LinearLayout mbProductDetailFastTrackInfoLayout = (LinearLayout) rootView;

      // The cast above sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after the first two views were found, and before the member ep and
      // schedule lookups run.
      id = R.id.mb_product_detail_fast_track_member_ep_text_view;
      TextView mbProductDetailFastTrackMemberEpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailFastTrackMemberEpTextView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_fast_track_schedule_button;
      Button mbProductDetailFastTrackScheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailFastTrackScheduleButton == null) {
        break missingId;
      }

      return new LayoutDetailFastTrackInfoBinding((LinearLayout) rootView,
          mbProductDetailFastTrackEpTextView, mbProductDetailFastTrackInfoButton,
          mbProductDetailFastTrackInfoLayout, mbProductDetailFastTrackMemberEpTextView,
          mbProductDetailFastTrackScheduleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
