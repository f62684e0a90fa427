/*
 * Binds the audio and subtitle selection layout, two Buttons and two LinearLayouts inside a
 * RelativeLayout root, to final typed fields. The inflate overloads create the tree from
 * R.layout.activity_mb_player_audio_subtitle_select and hand it to bind. bind returns a complete
 * binding or throws for the first missing view. getRoot exposes the RelativeLayout, so the root
 * element of the layout must stay a RelativeLayout for bind's cast to hold.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbPlayerAudioSubtitleSelectBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so that getRoot can narrow the ViewBinding return type, and bind casts
   * the root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mbPlayerAudioSubtitleApplyButton;

  @NonNull
  public final LinearLayout mbPlayerAudioSubtitleAudioLayout;

  @NonNull
  public final Button mbPlayerAudioSubtitleCancelButton;

  @NonNull
  public final LinearLayout mbPlayerAudioSubtitleSubtitleLayout;

  private ActivityMbPlayerAudioSubtitleSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mbPlayerAudioSubtitleApplyButton,
      @NonNull LinearLayout mbPlayerAudioSubtitleAudioLayout,
      @NonNull Button mbPlayerAudioSubtitleCancelButton,
      @NonNull LinearLayout mbPlayerAudioSubtitleSubtitleLayout) {
    this.rootView = rootView;
    this.mbPlayerAudioSubtitleApplyButton = mbPlayerAudioSubtitleApplyButton;
    this.mbPlayerAudioSubtitleAudioLayout = mbPlayerAudioSubtitleAudioLayout;
    this.mbPlayerAudioSubtitleCancelButton = mbPlayerAudioSubtitleCancelButton;
    this.mbPlayerAudioSubtitleSubtitleLayout = mbPlayerAudioSubtitleSubtitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbPlayerAudioSubtitleSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbPlayerAudioSubtitleSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent, and bind needs that
    // root. Attaching, when asked, happens by hand below.
    View root = inflater.inflate(R.layout.activity_mb_player_audio_subtitle_select, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because it is used here directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbPlayerAudioSubtitleSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four lookups run in a fixed order and exit at the first null. If only the cancel button is
    // missing, the first two lookups succeed and id holds the cancel button's id when the block is
    // left.
    missingId: {
      id = R.id.mb_player_audio_subtitle_apply_button;
      Button mbPlayerAudioSubtitleApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerAudioSubtitleApplyButton == null) {
        break missingId;
      }

      id = R.id.mb_player_audio_subtitle_audio_layout;
      LinearLayout mbPlayerAudioSubtitleAudioLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerAudioSubtitleAudioLayout == null) {
        break missingId;
      }

      id = R.id.mb_player_audio_subtitle_cancel_button;
      Button mbPlayerAudioSubtitleCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerAudioSubtitleCancelButton == null) {
        break missingId;
      }

      id = R.id.mb_player_audio_subtitle_subtitle_layout;
      LinearLayout mbPlayerAudioSubtitleSubtitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbPlayerAudioSubtitleSubtitleLayout == null) {
        break missingId;
      }

      // The root given to bind must be a RelativeLayout, or this cast throws ClassCastException
      // even though all four children were found.
      return new ActivityMbPlayerAudioSubtitleSelectBinding((RelativeLayout) rootView,
          mbPlayerAudioSubtitleApplyButton, mbPlayerAudioSubtitleAudioLayout,
          mbPlayerAudioSubtitleCancelButton, mbPlayerAudioSubtitleSubtitleLayout);
    }
    // The failing id becomes its full resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
