/*
 * Holds one inflated copy of the exo_tv_sport_epl_live_control_view layout, exposing its root
 * RelativeLayout and eight child views as typed final fields. Callers either use an inflate
 * overload, which always ends by calling bind, or pass an already inflated view straight to bind.
 * bind looks up every child by resource ID before the constructor runs, so a built instance never
 * holds a null field. If the layout lacks any of the listed IDs, bind throws instead of returning.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ExoTvSportEplLiveControlViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type is RelativeLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final LinearLayout tvPlayerBackButton;

  @NonNull
  public final LinearLayout tvPlayerExoLiveTimeBarLinearLayout;

  @NonNull
  public final ImageView tvPlayerExoPlayLiveImageView;

  @NonNull
  public final LinearLayout tvPlayerLanguageSelectButton;

  @NonNull
  public final AppCompatTextView tvPlayerLeftTextView;

  @NonNull
  public final LinearLayout tvPlayerQualitySelectButton;

  @NonNull
  public final AppCompatTextView tvPlayerRightTextView;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already been
   * found by the time it gets here.
   */
  private ExoTvSportEplLiveControlViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView exoPlayPause, @NonNull LinearLayout tvPlayerBackButton,
      @NonNull LinearLayout tvPlayerExoLiveTimeBarLinearLayout,
      @NonNull ImageView tvPlayerExoPlayLiveImageView,
      @NonNull LinearLayout tvPlayerLanguageSelectButton,
      @NonNull AppCompatTextView tvPlayerLeftTextView,
      @NonNull LinearLayout tvPlayerQualitySelectButton,
      @NonNull AppCompatTextView tvPlayerRightTextView) {
    this.rootView = rootView;
    this.exoPlayPause = exoPlayPause;
    this.tvPlayerBackButton = tvPlayerBackButton;
    this.tvPlayerExoLiveTimeBarLinearLayout = tvPlayerExoLiveTimeBarLinearLayout;
    this.tvPlayerExoPlayLiveImageView = tvPlayerExoPlayLiveImageView;
    this.tvPlayerLanguageSelectButton = tvPlayerLanguageSelectButton;
    this.tvPlayerLeftTextView = tvPlayerLeftTextView;
    this.tvPlayerQualitySelectButton = tvPlayerQualitySelectButton;
    this.tvPlayerRightTextView = tvPlayerRightTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoTvSportEplLiveControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws a NullPointerException.
   */
  @NonNull
  public static ExoTvSportEplLiveControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while a non-null parent
    // still supplies the layout parameters; attaching is done on the next line when requested.
    View root = inflater.inflate(R.layout.exo_tv_sport_epl_live_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoTvSportEplLiveControlViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a check breaks out of this labeled
    // block, id names the first view that was not found. For example, if exo_play_pause is present
    // but tv_player_back_button is not, the block exits at the second check with id set to
    // R.id.tv_player_back_button.
    missingId: {
      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.tv_player_back_button;
      LinearLayout tvPlayerBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerBackButton == null) {
        break missingId;
      }

      id = R.id.tv_player_exo_live_time_bar_linear_layout;
      LinearLayout tvPlayerExoLiveTimeBarLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerExoLiveTimeBarLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_player_exo_play_live_image_view;
      ImageView tvPlayerExoPlayLiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerExoPlayLiveImageView == null) {
        break missingId;
      }

      id = R.id.tv_player_language_select_button;
      LinearLayout tvPlayerLanguageSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLanguageSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_left_text_view;
      AppCompatTextView tvPlayerLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerLeftTextView == null) {
        break missingId;
      }

      id = R.id.tv_player_quality_select_button;
      LinearLayout tvPlayerQualitySelectButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerQualitySelectButton == null) {
        break missingId;
      }

      id = R.id.tv_player_right_text_view;
      AppCompatTextView tvPlayerRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRightTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The RelativeLayout cast comes after them,
      // so a missing child is reported before a root of the wrong class, which would show up as a
      // ClassCastException.
      return new ExoTvSportEplLiveControlViewBinding((RelativeLayout) rootView, exoPlayPause,
          tvPlayerBackButton, tvPlayerExoLiveTimeBarLinearLayout, tvPlayerExoPlayLiveImageView,
          tvPlayerLanguageSelectButton, tvPlayerLeftTextView, tvPlayerQualitySelectButton,
          tvPlayerRightTextView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
