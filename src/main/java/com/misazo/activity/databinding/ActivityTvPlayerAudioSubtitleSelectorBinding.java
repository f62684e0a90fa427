/*
 * Binds the activity_tv_player_audio_subtitle_selector layout, whose only bound child is a
 * LinearLayout container under a RelativeLayout root. Inflate builds the tree and calls bind. Bind
 * finds the container by ID and returns the holder, or throws a NullPointerException naming the ID
 * if the container is absent.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvPlayerAudioSubtitleSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tvAutoLanguageSelectContainer;

  /**
   * Private; bind calls it only once the container lookup has succeeded, so the field is never
   * null.
   */
  private ActivityTvPlayerAudioSubtitleSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvAutoLanguageSelectContainer) {
    this.rootView = rootView;
    this.tvAutoLanguageSelectContainer = tvAutoLanguageSelectContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvPlayerAudioSubtitleSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvPlayerAudioSubtitleSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. The addView below attaches
    // it only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tv_player_audio_subtitle_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvPlayerAudioSubtitleSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block if the view is missing; its ID goes into the exception below.
    int id;
    missingId: {
      id = R.id.tv_auto_language_select_container;
      LinearLayout tvAutoLanguageSelectContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLanguageSelectContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new ActivityTvPlayerAudioSubtitleSelectorBinding((RelativeLayout) rootView,
          tvAutoLanguageSelectContainer);
    }
    // Produces the package:type/entry name of the container's ID, so the message identifies which
    // view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
