/*
 * Binds the network-check layout to thirty-one typed child views under a RelativeLayout root.
 * inflate builds the tree from R.layout.activity_tv_check_network and passes it to bind. bind
 * looks up each child by ID in a fixed sequence and stops at the first one missing, throwing a
 * NullPointerException that names it. Only when every lookup succeeds does bind call the private
 * constructor, so each public field of an instance is non-null. Most views come in sets of a
 * connection image, a disconnection image, a text view and a progress bar. A LinearLayout under
 * the check-network button ID also has its own TextView and ProgressBar.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvCheckNetworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These fields open the check-date set: a connection ImageView, a disconnection ImageView, a
   * TextView and a ProgressBar. Several later sets repeat this four-type pattern, while the
   * network set has only an ImageView and a TextView.
   */
  @NonNull
  public final ImageView tvCheckDateConnectionImageView;

  @NonNull
  public final ImageView tvCheckDateDisconnectionImageView;

  /**
   * The field and its ID both use the spelling textiew. bind refers to R.id.tv_check_date_textiew,
   * so renaming the ID only in the layout breaks compilation here.
   */
  @NonNull
  public final TextView tvCheckDateTextiew;

  @NonNull
  public final ProgressBar tvCheckDateWaitProgressBar;

  /**
   * Declared as a LinearLayout rather than a Button. The typed local in bind requires the view
   * under this ID to be a LinearLayout or a subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvCheckNetworkButton;

  @NonNull
  public final TextView tvCheckNetworkButtonTextView;

  /**
   * A progress bar owned by the check-network button set, separate from the per-check progress
   * bars.
   */
  @NonNull
  public final ProgressBar tvCheckNetworkButtonWaitProgressBar;

  /**
   * The check-network set holds two TextViews: this one and the one tied to the button.
   */
  @NonNull
  public final TextView tvCheckNetworkTextiew;

  @NonNull
  public final ImageView tvDrmConnectionImageView;

  @NonNull
  public final TextView tvDrmConnectionTextiew;

  @NonNull
  public final ImageView tvDrmDisconnectionImageView;

  @NonNull
  public final ProgressBar tvDrmWaitProgressBar;

  @NonNull
  public final ImageView tvGoogleConnectionImageView;

  @NonNull
  public final TextView tvGoogleConnectionTextiew;

  @NonNull
  public final ImageView tvGoogleDisconnectionImageView;

  @NonNull
  public final ProgressBar tvGoogleWaitProgressBar;

  /**
   * The IP set keeps the check-date field order: connection image, disconnection image, text, then
   * progress bar.
   */
  @NonNull
  public final ImageView tvIPConnectionImageView;

  @NonNull
  public final ImageView tvIPDisconnectionImageView;

  @NonNull
  public final TextView tvIPTextiew;

  @NonNull
  public final ProgressBar tvIPWaitProgressBar;

  /**
   * The only set that has an extra LinearLayout in addition to the four-view pattern.
   */
  @NonNull
  public final LinearLayout tvMonomaxCheckNetworkLinearLayout;

  @NonNull
  public final ImageView tvMonomaxConnectionImageView;

  @NonNull
  public final TextView tvMonomaxConnectionTextiew;

  @NonNull
  public final ImageView tvMonomaxDisconnectionImageView;

  @NonNull
  public final ProgressBar tvMonomaxWaitProgressBar;

  /**
   * The network set has just two views, with no disconnection image and no progress bar.
   */
  @NonNull
  public final ImageView tvNetworkImageView;

  @NonNull
  public final TextView tvNetworkTextiew;

  /**
   * The last set, both in field order and in bind's lookup order.
   */
  @NonNull
  public final ImageView tvStreamConnectionImageView;

  @NonNull
  public final TextView tvStreamConnectionTextiew;

  @NonNull
  public final ImageView tvStreamDisconnectionImageView;

  @NonNull
  public final ProgressBar tvStreamWaitProgressBar;

  /**
   * Private and called only from bind, after every lookup has succeeded. The arguments follow the
   * lookup order, so adding a view means changing the field, the parameter, the assignment, the
   * lookup and the constructor call together.
   */
  private ActivityTvCheckNetworkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvCheckDateConnectionImageView,
      @NonNull ImageView tvCheckDateDisconnectionImageView, @NonNull TextView tvCheckDateTextiew,
      @NonNull ProgressBar tvCheckDateWaitProgressBar, @NonNull LinearLayout tvCheckNetworkButton,
      @NonNull TextView tvCheckNetworkButtonTextView,
      @NonNull ProgressBar tvCheckNetworkButtonWaitProgressBar,
      @NonNull TextView tvCheckNetworkTextiew, @NonNull ImageView tvDrmConnectionImageView,
      @NonNull TextView tvDrmConnectionTextiew, @NonNull ImageView tvDrmDisconnectionImageView,
      @NonNull ProgressBar tvDrmWaitProgressBar, @NonNull ImageView tvGoogleConnectionImageView,
      @NonNull TextView tvGoogleConnectionTextiew, @NonNull ImageView tvGoogleDisconnectionImageView,
      @NonNull ProgressBar tvGoogleWaitProgressBar, @NonNull ImageView tvIPConnectionImageView,
      @NonNull ImageView tvIPDisconnectionImageView, @NonNull TextView tvIPTextiew,
      @NonNull ProgressBar tvIPWaitProgressBar,
      @NonNull LinearLayout tvMonomaxCheckNetworkLinearLayout,
      @NonNull ImageView tvMonomaxConnectionImageView, @NonNull TextView tvMonomaxConnectionTextiew,
      @NonNull ImageView tvMonomaxDisconnectionImageView,
      @NonNull ProgressBar tvMonomaxWaitProgressBar, @NonNull ImageView tvNetworkImageView,
      @NonNull TextView tvNetworkTextiew, @NonNull ImageView tvStreamConnectionImageView,
      @NonNull TextView tvStreamConnectionTextiew, @NonNull ImageView tvStreamDisconnectionImageView,
      @NonNull ProgressBar tvStreamWaitProgressBar) {
    this.rootView = rootView;
    this.tvCheckDateConnectionImageView = tvCheckDateConnectionImageView;
    this.tvCheckDateDisconnectionImageView = tvCheckDateDisconnectionImageView;
    this.tvCheckDateTextiew = tvCheckDateTextiew;
    this.tvCheckDateWaitProgressBar = tvCheckDateWaitProgressBar;
    this.tvCheckNetworkButton = tvCheckNetworkButton;
    this.tvCheckNetworkButtonTextView = tvCheckNetworkButtonTextView;
    this.tvCheckNetworkButtonWaitProgressBar = tvCheckNetworkButtonWaitProgressBar;
    this.tvCheckNetworkTextiew = tvCheckNetworkTextiew;
    this.tvDrmConnectionImageView = tvDrmConnectionImageView;
    this.tvDrmConnectionTextiew = tvDrmConnectionTextiew;
    this.tvDrmDisconnectionImageView = tvDrmDisconnectionImageView;
    this.tvDrmWaitProgressBar = tvDrmWaitProgressBar;
    this.tvGoogleConnectionImageView = tvGoogleConnectionImageView;
    this.tvGoogleConnectionTextiew = tvGoogleConnectionTextiew;
    this.tvGoogleDisconnectionImageView = tvGoogleDisconnectionImageView;
    this.tvGoogleWaitProgressBar = tvGoogleWaitProgressBar;
    this.tvIPConnectionImageView = tvIPConnectionImageView;
    this.tvIPDisconnectionImageView = tvIPDisconnectionImageView;
    this.tvIPTextiew = tvIPTextiew;
    this.tvIPWaitProgressBar = tvIPWaitProgressBar;
    this.tvMonomaxCheckNetworkLinearLayout = tvMonomaxCheckNetworkLinearLayout;
    this.tvMonomaxConnectionImageView = tvMonomaxConnectionImageView;
    this.tvMonomaxConnectionTextiew = tvMonomaxConnectionTextiew;
    this.tvMonomaxDisconnectionImageView = tvMonomaxDisconnectionImageView;
    this.tvMonomaxWaitProgressBar = tvMonomaxWaitProgressBar;
    this.tvNetworkImageView = tvNetworkImageView;
    this.tvNetworkTextiew = tvNetworkTextiew;
    this.tvStreamConnectionImageView = tvStreamConnectionImageView;
    this.tvStreamConnectionTextiew = tvStreamConnectionTextiew;
    this.tvStreamDisconnectionImageView = tvStreamDisconnectionImageView;
    this.tvStreamWaitProgressBar = tvStreamWaitProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvCheckNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvCheckNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here. Attaching is done below by addView, so the returned View is the
    // layout's root rather than the parent, and bind searches and casts the right view.
    View root = inflater.inflate(R.layout.activity_tv_check_network, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvCheckNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order, not the layout, decides which ID is reported when several are missing.
      // For example, with both check-date images absent, the message names
      // tv_check_date_connection_imageView only.
      id = R.id.tv_check_date_connection_imageView;
      ImageView tvCheckDateConnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDateConnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_check_date_disconnection_imageView;
      ImageView tvCheckDateDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDateDisconnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_check_date_textiew;
      TextView tvCheckDateTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDateTextiew == null) {
        break missingId;
      }

      id = R.id.tv_check_date_wait_progressBar;
      ProgressBar tvCheckDateWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDateWaitProgressBar == null) {
        break missingId;
      }

      // A view of the wrong type under an ID fails here with ClassCastException, not with the
      // missing-view message, because only a null result triggers the break.
      id = R.id.tv_check_network_button;
      LinearLayout tvCheckNetworkButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNetworkButton == null) {
        break missingId;
      }

      id = R.id.tv_check_network_button_textView;
      TextView tvCheckNetworkButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNetworkButtonTextView == null) {
        break missingId;
      }

      id = R.id.tv_check_network_button_wait_progressBar;
      ProgressBar tvCheckNetworkButtonWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNetworkButtonWaitProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_check_network_textiew;
      TextView tvCheckNetworkTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNetworkTextiew == null) {
        break missingId;
      }

      id = R.id.tv_drm_connection_imageView;
      ImageView tvDrmConnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvDrmConnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_drm_connection_textiew;
      TextView tvDrmConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvDrmConnectionTextiew == null) {
        break missingId;
      }

      id = R.id.tv_drm_disconnection_imageView;
      ImageView tvDrmDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvDrmDisconnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_drm_wait_progressBar;
      ProgressBar tvDrmWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvDrmWaitProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_google_connection_imageView;
      ImageView tvGoogleConnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleConnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_google_connection_textiew;
      TextView tvGoogleConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleConnectionTextiew == null) {
        break missingId;
      }

      id = R.id.tv_google_disconnection_imageView;
      ImageView tvGoogleDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleDisconnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_google_wait_progressBar;
      ProgressBar tvGoogleWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleWaitProgressBar == null) {
        break missingId;
      }

      // These IDs use an uppercase IP, and resource IDs are case-sensitive, so the layout must
      // declare tv_IP_... exactly.
      id = R.id.tv_IP_connection_imageView;
      ImageView tvIPConnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvIPConnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_IP_disconnection_imageView;
      ImageView tvIPDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvIPDisconnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_IP_textiew;
      TextView tvIPTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvIPTextiew == null) {
        break missingId;
      }

      id = R.id.tv_IP_wait_progressBar;
      ProgressBar tvIPWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvIPWaitProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_monomax_check_network_linear_layout;
      LinearLayout tvMonomaxCheckNetworkLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMonomaxCheckNetworkLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_monomax_connection_imageView;
      ImageView tvMonomaxConnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvMonomaxConnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_monomax_connection_textiew;
      TextView tvMonomaxConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvMonomaxConnectionTextiew == null) {
        break missingId;
      }

      id = R.id.tv_monomax_disconnection_imageView;
      ImageView tvMonomaxDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvMonomaxDisconnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_monomax_wait_progressBar;
      ProgressBar tvMonomaxWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvMonomaxWaitProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_network_imageView;
      ImageView tvNetworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkImageView == null) {
        break missingId;
      }

      id = R.id.tv_network_textiew;
      TextView tvNetworkTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkTextiew == null) {
        break missingId;
      }

      id = R.id.tv_stream_connection_imageView;
      ImageView tvStreamConnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamConnectionImageView == null) {
        break missingId;
      }

      id = R.id.tv_stream_connection_textiew;
      TextView tvStreamConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamConnectionTextiew == null) {
        break missingId;
      }

      id = R.id.tv_stream_disconnection_imageView;
      ImageView tvStreamDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamDisconnectionImageView == null) {
        break missingId;
      }

      // This is the last lookup; passing it is the only path to the constructor call.
      id = R.id.tv_stream_wait_progressBar;
      ProgressBar tvStreamWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvStreamWaitProgressBar == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes only after all thirty-one lookups, so a wrong root type
      // fails here once every search has already run.
      return new ActivityTvCheckNetworkBinding((RelativeLayout) rootView,
          tvCheckDateConnectionImageView, tvCheckDateDisconnectionImageView, tvCheckDateTextiew,
          tvCheckDateWaitProgressBar, tvCheckNetworkButton, tvCheckNetworkButtonTextView,
          tvCheckNetworkButtonWaitProgressBar, tvCheckNetworkTextiew, tvDrmConnectionImageView,
          tvDrmConnectionTextiew, tvDrmDisconnectionImageView, tvDrmWaitProgressBar,
          tvGoogleConnectionImageView, tvGoogleConnectionTextiew, tvGoogleDisconnectionImageView,
          tvGoogleWaitProgressBar, tvIPConnectionImageView, tvIPDisconnectionImageView, tvIPTextiew,
          tvIPWaitProgressBar, tvMonomaxCheckNetworkLinearLayout, tvMonomaxConnectionImageView,
          tvMonomaxConnectionTextiew, tvMonomaxDisconnectionImageView, tvMonomaxWaitProgressBar,
          tvNetworkImageView, tvNetworkTextiew, tvStreamConnectionImageView,
          tvStreamConnectionTextiew, tvStreamDisconnectionImageView, tvStreamWaitProgressBar);
    }
    // For example, if tv_IP_textiew is the first missing ID, the message is "Missing required view
    // with ID: " followed by its package-qualified name ending in id/tv_IP_textiew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
