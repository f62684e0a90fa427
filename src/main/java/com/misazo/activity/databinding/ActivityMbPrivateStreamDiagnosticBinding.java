/*
 * Gives typed access to the child views of the private stream diagnostic layout, including a
 * media3 PlayerView, under a ScrollView root. inflate builds the view tree and hands its root to
 * bind. bind looks up eight children by id in a fixed order and throws on the first one that is
 * absent. A returned instance therefore holds a non-null reference to each view.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbPrivateStreamDiagnosticBinding implements ViewBinding {
  /**
   * getRoot returns this with the ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout mbPrivateStreamContainer;

  @NonNull
  public final TextView mbPrivateStreamDebugTextView;

  @NonNull
  public final TextView mbPrivateStreamDeviceTextView;

  @NonNull
  public final EditText mbPrivateStreamDrmUrlEditText;

  @NonNull
  public final Button mbPrivateStreamFetchButton;

  @NonNull
  public final Button mbPrivateStreamPlayButton;

  @NonNull
  public final PlayerView mbPrivateStreamPlayerView;

  @NonNull
  public final EditText mbPrivateStreamUrlEditText;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private ActivityMbPrivateStreamDiagnosticBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout mbPrivateStreamContainer,
      @NonNull TextView mbPrivateStreamDebugTextView,
      @NonNull TextView mbPrivateStreamDeviceTextView,
      @NonNull EditText mbPrivateStreamDrmUrlEditText, @NonNull Button mbPrivateStreamFetchButton,
      @NonNull Button mbPrivateStreamPlayButton, @NonNull PlayerView mbPrivateStreamPlayerView,
      @NonNull EditText mbPrivateStreamUrlEditText) {
    this.rootView = rootView;
    this.mbPrivateStreamContainer = mbPrivateStreamContainer;
    this.mbPrivateStreamDebugTextView = mbPrivateStreamDebugTextView;
    this.mbPrivateStreamDeviceTextView = mbPrivateStreamDeviceTextView;
    this.mbPrivateStreamDrmUrlEditText = mbPrivateStreamDrmUrlEditText;
    this.mbPrivateStreamFetchButton = mbPrivateStreamFetchButton;
    this.mbPrivateStreamPlayButton = mbPrivateStreamPlayButton;
    this.mbPrivateStreamPlayerView = mbPrivateStreamPlayerView;
    this.mbPrivateStreamUrlEditText = mbPrivateStreamUrlEditText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached and no parent supplies layout
   * params.
   */
  @NonNull
  public static ActivityMbPrivateStreamDiagnosticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called directly.
   * Inflating with the parent but with false still builds layout params from that parent, while
   * this method does the attaching.
   */
  @NonNull
  public static ActivityMbPrivateStreamDiagnosticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mb_private_stream_diagnostic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbPrivateStreamDiagnosticBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null result breaks out of this block and skips the return, leaving id at the failed
    // lookup. Example: with the play button absent, the first five lookups succeed, id equals
    // R.id.mb_private_stream_play_button and the player view and URL field are never looked up.
    missingId: {
      id = R.id.mb_private_stream_container;
      LinearLayout mbPrivateStreamContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateStreamContainer == null) {
        break missingId;
      }

      id = R.id.mb_private_stream_debug_text_view;
      TextView mbPrivateStreamDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateStreamDebugTextView == null) {
        break missingId;
      }

      id = R.id.mb_private_stream_device_text_view;
      TextView mbPrivateStreamDeviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateStreamDeviceTextView == null) {
        break missingId;
      }

      id = R.id.mb_private_stream_drm_url_edit_text;
      EditText mbPrivateStreamDrmUrlEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateStreamDrmUrlEditText == null) {
        break missingId;
      }

      id = R.id.mb_private_stream_fetch_button;
      Button mbPrivateStreamFetchButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateStreamFetchButton == null) {
        break missingId;
      }

      id = R.id.mb_private_stream_play_button;
      Button mbPrivateStreamPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateStreamPlayButton == null) {
        break missingId;
      }

      id = R.id.mb_private_stream_player_view;
      // The type comes from this declaration, so a view with this id of another class throws
      // ClassCastException at the assignment instead of breaking out.
      PlayerView mbPrivateStreamPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateStreamPlayerView == null) {
        break missingId;
      }

      id = R.id.mb_private_stream_url_edit_text;
      EditText mbPrivateStreamUrlEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbPrivateStreamUrlEditText == null) {
        break missingId;
      }

      // Casting rootView to ScrollView requires the layout root to be one.
      return new ActivityMbPrivateStreamDiagnosticBinding((ScrollView) rootView,
          mbPrivateStreamContainer, mbPrivateStreamDebugTextView, mbPrivateStreamDeviceTextView,
          mbPrivateStreamDrmUrlEditText, mbPrivateStreamFetchButton, mbPrivateStreamPlayButton,
          mbPrivateStreamPlayerView, mbPrivateStreamUrlEditText);
    }
    // getResourceName maps the int id to package:id/name, so the message names the view rather
    // than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
