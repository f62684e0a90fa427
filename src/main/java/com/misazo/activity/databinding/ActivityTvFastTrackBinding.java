/*
 * Links the activity_tv_fast_track layout to typed fields for its close button, progress bar, QR
 * image view and four text views. inflate turns the layout into a view tree and hands the root to
 * bind. bind resolves the seven views by id in a fixed order and either constructs the binding
 * from all of them or throws, naming the first id it could not find. Nothing is partially bound,
 * because the constructor runs only after every lookup has returned a view.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvFastTrackBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a view found beneath this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tvFastTrackCloseButton;

  @NonNull
  public final ProgressBar tvFastTrackProgress;

  @NonNull
  public final ImageView tvFastTrackQrImageView;

  @NonNull
  public final TextView tvFastTrackTextView1;

  @NonNull
  public final TextView tvFastTrackTextView2;

  @NonNull
  public final TextView tvFastTrackTextView3;

  @NonNull
  public final TextView tvFastTrackTextView4;

  private ActivityTvFastTrackBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tvFastTrackCloseButton, @NonNull ProgressBar tvFastTrackProgress,
      @NonNull ImageView tvFastTrackQrImageView, @NonNull TextView tvFastTrackTextView1,
      @NonNull TextView tvFastTrackTextView2, @NonNull TextView tvFastTrackTextView3,
      @NonNull TextView tvFastTrackTextView4) {
    this.rootView = rootView;
    this.tvFastTrackCloseButton = tvFastTrackCloseButton;
    this.tvFastTrackProgress = tvFastTrackProgress;
    this.tvFastTrackQrImageView = tvFastTrackQrImageView;
    this.tvFastTrackTextView1 = tvFastTrackTextView1;
    this.tvFastTrackTextView2 = tvFastTrackTextView2;
    this.tvFastTrackTextView3 = tvFastTrackTextView3;
    this.tvFastTrackTextView4 = tvFastTrackTextView4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvFastTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvFastTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the new root instead of the parent, which bind
    // needs. Attaching happens by hand below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_tv_fast_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvFastTrackBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Example: a layout that lacks tv_fast_track_text_view_3 passes the first five checks and
    // breaks there with id holding that view's id. The message below then reports its resource
    // name.
    missingId: {
      id = R.id.tv_fast_track_close_button;
      Button tvFastTrackCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackCloseButton == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_progress;
      ProgressBar tvFastTrackProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackProgress == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_qr_image_view;
      ImageView tvFastTrackQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackQrImageView == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_text_view_1;
      TextView tvFastTrackTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackTextView1 == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_text_view_2;
      TextView tvFastTrackTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackTextView2 == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_text_view_3;
      TextView tvFastTrackTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackTextView3 == null) {
        break missingId;
      }

      id = R.id.tv_fast_track_text_view_4;
      TextView tvFastTrackTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFastTrackTextView4 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. A different root class makes this
      // throw ClassCastException even though all seven children were found.
      return new ActivityTvFastTrackBinding((RelativeLayout) rootView, tvFastTrackCloseButton,
          tvFastTrackProgress, tvFastTrackQrImageView, tvFastTrackTextView1, tvFastTrackTextView2,
          tvFastTrackTextView3, tvFastTrackTextView4);
    }
    // getResourceName gives the full package:type/entry form, so the message identifies the exact
    // id entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
