/*
 * Builds typed references to the 21 identified child views of the activity_mb_check_network
 * layout, whose root is a LinearLayout. Callers either inflate the layout with one of the two
 * inflate methods, which both end in bind, or call bind on a view tree they already hold. bind
 * looks up every id in a fixed order. On the first id it cannot find, it throws instead of
 * returning a partial object, so a returned binding has every field set. An instance keeps no
 * state beyond those final references.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Only bind creates instances, because the constructor is private. The view fields are public and
 * final, so callers read them directly and cannot reassign them.
 */
public final class ActivityMbCheckNetworkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mbCheckNetworkButton;

  @NonNull
  public final TextView mbCheckNetworkTextiew;

  @NonNull
  public final Toolbar mbCheckNetworkToolBar;

  /**
   * This starts the first of four runs of fields that share one shape: a connection image, a
   * connection text, a disconnection image and a wait progress bar.
   */
  @NonNull
  public final ImageView mbDrmConnectionImageView;

  @NonNull
  public final TextView mbDrmConnectionTextiew;

  @NonNull
  public final ImageView mbDrmDisconnectionImageView;

  @NonNull
  public final ProgressBar mbDrmWaitProgressBar;

  @NonNull
  public final ImageView mbGoogleConnectionImageView;

  @NonNull
  public final TextView mbGoogleConnectionTextiew;

  @NonNull
  public final ImageView mbGoogleDisconnectionImageView;

  @NonNull
  public final ProgressBar mbGoogleWaitProgressBar;

  @NonNull
  public final ImageView mbMonomaxConnectionImageView;

  @NonNull
  public final TextView mbMonomaxConnectionTextiew;

  @NonNull
  public final ImageView mbMonomaxDisconnectionImageView;

  @NonNull
  public final ProgressBar mbMonomaxWaitProgressBar;

  /**
   * The mbNetwork pair has only an image and a text, with no disconnection image or progress bar,
   * unlike the four runs around it.
   */
  @NonNull
  public final ImageView mbNetworkImageView;

  @NonNull
  public final TextView mbNetworkTextiew;

  @NonNull
  public final ImageView mbStreamConnectionImageView;

  @NonNull
  public final TextView mbStreamConnectionTextiew;

  @NonNull
  public final ImageView mbStreamDisconnectionImageView;

  @NonNull
  public final ProgressBar mbStreamWaitProgressBar;

  private ActivityMbCheckNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull Button mbCheckNetworkButton, @NonNull TextView mbCheckNetworkTextiew,
      @NonNull Toolbar mbCheckNetworkToolBar, @NonNull ImageView mbDrmConnectionImageView,
      @NonNull TextView mbDrmConnectionTextiew, @NonNull ImageView mbDrmDisconnectionImageView,
      @NonNull ProgressBar mbDrmWaitProgressBar, @NonNull ImageView mbGoogleConnectionImageView,
      @NonNull TextView mbGoogleConnectionTextiew,
      @NonNull ImageView mbGoogleDisconnectionImageView,
      @NonNull ProgressBar mbGoogleWaitProgressBar, @NonNull ImageView mbMonomaxConnectionImageView,
      @NonNull TextView mbMonomaxConnectionTextiew,
      @NonNull ImageView mbMonomaxDisconnectionImageView,
      @NonNull ProgressBar mbMonomaxWaitProgressBar, @NonNull ImageView mbNetworkImageView,
      @NonNull TextView mbNetworkTextiew, @NonNull ImageView mbStreamConnectionImageView,
      @NonNull TextView mbStreamConnectionTextiew,
      @NonNull ImageView mbStreamDisconnectionImageView,
      @NonNull ProgressBar mbStreamWaitProgressBar) {
    this.rootView = rootView;
    this.mbCheckNetworkButton = mbCheckNetworkButton;
    this.mbCheckNetworkTextiew = mbCheckNetworkTextiew;
    this.mbCheckNetworkToolBar = mbCheckNetworkToolBar;
    this.mbDrmConnectionImageView = mbDrmConnectionImageView;
    this.mbDrmConnectionTextiew = mbDrmConnectionTextiew;
    this.mbDrmDisconnectionImageView = mbDrmDisconnectionImageView;
    this.mbDrmWaitProgressBar = mbDrmWaitProgressBar;
    this.mbGoogleConnectionImageView = mbGoogleConnectionImageView;
    this.mbGoogleConnectionTextiew = mbGoogleConnectionTextiew;
    this.mbGoogleDisconnectionImageView = mbGoogleDisconnectionImageView;
    this.mbGoogleWaitProgressBar = mbGoogleWaitProgressBar;
    this.mbMonomaxConnectionImageView = mbMonomaxConnectionImageView;
    this.mbMonomaxConnectionTextiew = mbMonomaxConnectionTextiew;
    this.mbMonomaxDisconnectionImageView = mbMonomaxDisconnectionImageView;
    this.mbMonomaxWaitProgressBar = mbMonomaxWaitProgressBar;
    this.mbNetworkImageView = mbNetworkImageView;
    this.mbNetworkTextiew = mbNetworkTextiew;
    this.mbStreamConnectionImageView = mbStreamConnectionImageView;
    this.mbStreamConnectionTextiew = mbStreamConnectionTextiew;
    this.mbStreamDisconnectionImageView = mbStreamDisconnectionImageView;
    this.mbStreamWaitProgressBar = mbStreamWaitProgressBar;
  }

  /**
   * Returns the same LinearLayout that bind received, so an activity can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent to resolve layout parameters
   * against and is left unattached.
   */
  @NonNull
  public static ActivityMbCheckNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbCheckNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. parent is passed only so the inflater can build layout
    // parameters for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_mb_check_network, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing id, or a ClassCastException if every
   * view is found but rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityMbCheckNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, which
    // skips the constructor call. Control reaches that code only through one of the breaks.
    missingId: {
      // Lookup order decides which id gets reported. If both the button and the toolbar are
      // missing, only mb_check_network_button is named.
      id = R.id.mb_check_network_button;
      Button mbCheckNetworkButton = ViewBindings.findChildViewById(rootView, id);
      if (mbCheckNetworkButton == null) {
        break missingId;
      }

      id = R.id.mb_check_network_textiew;
      TextView mbCheckNetworkTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbCheckNetworkTextiew == null) {
        break missingId;
      }

      id = R.id.mb_check_network_tool_bar;
      Toolbar mbCheckNetworkToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbCheckNetworkToolBar == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // and returns null when no view has the id. Each check tests for that null.
      id = R.id.mb_drm_connection_imageView;
      ImageView mbDrmConnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbDrmConnectionImageView == null) {
        break missingId;
      }

      id = R.id.mb_drm_connection_textiew;
      TextView mbDrmConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbDrmConnectionTextiew == null) {
        break missingId;
      }

      id = R.id.mb_drm_disconnection_imageView;
      ImageView mbDrmDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbDrmDisconnectionImageView == null) {
        break missingId;
      }

      id = R.id.mb_drm_wait_progressBar;
      ProgressBar mbDrmWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mbDrmWaitProgressBar == null) {
        break missingId;
      }

      id = R.id.mb_google_connection_imageView;
      ImageView mbGoogleConnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbGoogleConnectionImageView == null) {
        break missingId;
      }

      id = R.id.mb_google_connection_textiew;
      TextView mbGoogleConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbGoogleConnectionTextiew == null) {
        break missingId;
      }

      id = R.id.mb_google_disconnection_imageView;
      ImageView mbGoogleDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbGoogleDisconnectionImageView == null) {
        break missingId;
      }

      id = R.id.mb_google_wait_progressBar;
      ProgressBar mbGoogleWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mbGoogleWaitProgressBar == null) {
        break missingId;
      }

      id = R.id.mb_monomax_connection_imageView;
      ImageView mbMonomaxConnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbMonomaxConnectionImageView == null) {
        break missingId;
      }

      id = R.id.mb_monomax_connection_textiew;
      TextView mbMonomaxConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbMonomaxConnectionTextiew == null) {
        break missingId;
      }

      id = R.id.mb_monomax_disconnection_imageView;
      ImageView mbMonomaxDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbMonomaxDisconnectionImageView == null) {
        break missingId;
      }

      id = R.id.mb_monomax_wait_progressBar;
      ProgressBar mbMonomaxWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mbMonomaxWaitProgressBar == null) {
        break missingId;
      }

      id = R.id.mb_network_imageView;
      ImageView mbNetworkImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbNetworkImageView == null) {
        break missingId;
      }

      id = R.id.mb_network_textiew;
      TextView mbNetworkTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbNetworkTextiew == null) {
        break missingId;
      }

      id = R.id.mb_stream_connection_imageView;
      ImageView mbStreamConnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbStreamConnectionImageView == null) {
        break missingId;
      }

      id = R.id.mb_stream_connection_textiew;
      TextView mbStreamConnectionTextiew = ViewBindings.findChildViewById(rootView, id);
      if (mbStreamConnectionTextiew == null) {
        break missingId;
      }

      id = R.id.mb_stream_disconnection_imageView;
      ImageView mbStreamDisconnectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbStreamDisconnectionImageView == null) {
        break missingId;
      }

      id = R.id.mb_stream_wait_progressBar;
      ProgressBar mbStreamWaitProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mbStreamWaitProgressBar == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityMbCheckNetworkBinding((LinearLayout) rootView, mbCheckNetworkButton,
          mbCheckNetworkTextiew, mbCheckNetworkToolBar, mbDrmConnectionImageView,
          mbDrmConnectionTextiew, mbDrmDisconnectionImageView, mbDrmWaitProgressBar,
          mbGoogleConnectionImageView, mbGoogleConnectionTextiew, mbGoogleDisconnectionImageView,
          mbGoogleWaitProgressBar, mbMonomaxConnectionImageView, mbMonomaxConnectionTextiew,
          mbMonomaxDisconnectionImageView, mbMonomaxWaitProgressBar, mbNetworkImageView,
          mbNetworkTextiew, mbStreamConnectionImageView, mbStreamConnectionTextiew,
          mbStreamDisconnectionImageView, mbStreamWaitProgressBar);
    }
    // id still holds the value from the lookup that failed. For example, if the first four views
    // exist but mb_drm_connection_textiew does not, the fifth assignment leaves that id here, and
    // getResourceName returns a name of the form package:id/mb_drm_connection_textiew.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
