/*
 * Wraps the views of the activity_mb_test_slider layout, whose root must be a RelativeLayout. Both
 * inflate overloads hand the root to bind. bind finds nine views in a fixed order: two text views,
 * a media3 PlayerView, two ConstraintLayouts, and four views held only as plain View. It passes
 * them to the private constructor and throws on the first id it cannot find.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbTestSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field and id keep the spelling Brigtness; renaming one without the other breaks the lookup in
   * bind or the R.id reference.
   */
  @NonNull
  public final TextView mbTestBrigtnessTextView;

  /**
   * A media3 PlayerView; the layout must use that class under this id or the typed assignment in
   * bind fails.
   */
  @NonNull
  public final PlayerView mbTestPlayerView;

  /**
   * Typed as plain View, so any view class in the layout passes the lookup, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View mbTestProgressLeft;

  /**
   * Found separately from mbTestProgressLeft; bind requires both ids, so the layout must keep
   * both.
   */
  @NonNull
  public final ConstraintLayout mbTestProgressLeftLayout;

  @NonNull
  public final View mbTestProgressRight;

  @NonNull
  public final ConstraintLayout mbTestProgressRightLayout;

  /**
   * Plain View like the progress views, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View mbTestSliderLeft;

  @NonNull
  public final View mbTestSliderRight;

  @NonNull
  public final TextView mbTestVolumeTextView;

  private ActivityMbTestSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbTestBrigtnessTextView, @NonNull PlayerView mbTestPlayerView,
      @NonNull View mbTestProgressLeft,
      @NonNull ConstraintLayout mbTestProgressLeftLayout,
      @NonNull View mbTestProgressRight,
      @NonNull ConstraintLayout mbTestProgressRightLayout,
      @NonNull View mbTestSliderLeft, @NonNull View mbTestSliderRight,
      @NonNull TextView mbTestVolumeTextView) {
    this.rootView = rootView;
    this.mbTestBrigtnessTextView = mbTestBrigtnessTextView;
    this.mbTestPlayerView = mbTestPlayerView;
    this.mbTestProgressLeft = mbTestProgressLeft;
    this.mbTestProgressLeftLayout = mbTestProgressLeftLayout;
    this.mbTestProgressRight = mbTestProgressRight;
    this.mbTestProgressRightLayout = mbTestProgressRightLayout;
    this.mbTestSliderLeft = mbTestSliderLeft;
    this.mbTestSliderRight = mbTestSliderRight;
    this.mbTestVolumeTextView = mbTestVolumeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbTestSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbTestSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives layout params for parent's type while the inflater
    // still returns the layout root.
    View root = inflater.inflate(R.layout.activity_mb_test_slider, parent, false);
    // A true attachToParent needs a non-null parent; the root is added before bind runs, so a
    // failed lookup leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if all nine ids are found below rootView.
   */
  @NonNull
  public static ActivityMbTestSliderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null breaks out of this block and skips the rest. Example: if
    // mb_test_progress_left_layout is missing, the three earlier views were found, id holds that
    // layout's id, and the five later ids are never searched.
    missingId: {
      id = R.id.mb_test_brigtness_text_view;
      TextView mbTestBrigtnessTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbTestBrigtnessTextView == null) {
        break missingId;
      }

      id = R.id.mb_test_player_view;
      PlayerView mbTestPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (mbTestPlayerView == null) {
        break missingId;
      }

      id = R.id.mb_test_progress_left;
      View mbTestProgressLeft = ViewBindings.findChildViewById(rootView, id);
      if (mbTestProgressLeft == null) {
        break missingId;
      }

      id = R.id.mb_test_progress_left_layout;
      ConstraintLayout mbTestProgressLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbTestProgressLeftLayout == null) {
        break missingId;
      }

      id = R.id.mb_test_progress_right;
      View mbTestProgressRight = ViewBindings.findChildViewById(rootView, id);
      if (mbTestProgressRight == null) {
        break missingId;
      }

      id = R.id.mb_test_progress_right_layout;
      ConstraintLayout mbTestProgressRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbTestProgressRightLayout == null) {
        break missingId;
      }

      id = R.id.mb_test_slider_left;
      View mbTestSliderLeft = ViewBindings.findChildViewById(rootView, id);
      if (mbTestSliderLeft == null) {
        break missingId;
      }

      id = R.id.mb_test_slider_right;
      View mbTestSliderRight = ViewBindings.findChildViewById(rootView, id);
      if (mbTestSliderRight == null) {
        break missingId;
      }

      id = R.id.mb_test_volume_text_view;
      TextView mbTestVolumeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbTestVolumeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even after all
      // lookups passed.
      return new ActivityMbTestSliderBinding((RelativeLayout) rootView, mbTestBrigtnessTextView,
          mbTestPlayerView, mbTestProgressLeft, mbTestProgressLeftLayout, mbTestProgressRight,
          mbTestProgressRightLayout, mbTestSliderLeft, mbTestSliderRight, mbTestVolumeTextView);
    }
    // Reached only after a break; the message names the id the scan stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
