/*
 * Binds the activity_tv_setting_subtitle layout, rooted at a RelativeLayout, to ten typed
 * children: two LinearLayouts, six AppCompatButtons, one leanback VerticalGridView and one
 * AppCompatTextView. inflate turns the layout into views and delegates to bind. bind looks up each
 * id in turn and builds the object only when all ten are present; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * No method here registers listeners or changes view state; callers read the public fields and act
 * on the views directly.
 */
public final class ActivityTvSettingSubtitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tvDetailButtonGroup;

  @NonNull
  public final LinearLayout tvDetailTextPanel;

  @NonNull
  public final AppCompatButton tvSettingSubtitleBackgroundButton;

  @NonNull
  public final AppCompatButton tvSettingSubtitleFontSizeButton;

  @NonNull
  public final AppCompatButton tvSettingSubtitleResetButton;

  @NonNull
  public final AppCompatButton tvSettingSubtitleTextButton;

  @NonNull
  public final AppCompatButton tvSettingSubtitleTextEdgeStyleButton;

  @NonNull
  public final VerticalGridView tvSettingSubtitleVerticalGridView;

  @NonNull
  public final AppCompatButton tvSettingSubtitleWindowButton;

  @NonNull
  public final AppCompatTextView tvTitleTextView;

  /**
   * Takes the views in the same order bind finds them. Swapping two same-typed arguments, such as
   * two AppCompatButtons, would still compile but would wire the wrong field.
   */
  private ActivityTvSettingSubtitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvDetailButtonGroup, @NonNull LinearLayout tvDetailTextPanel,
      @NonNull AppCompatButton tvSettingSubtitleBackgroundButton,
      @NonNull AppCompatButton tvSettingSubtitleFontSizeButton,
      @NonNull AppCompatButton tvSettingSubtitleResetButton,
      @NonNull AppCompatButton tvSettingSubtitleTextButton,
      @NonNull AppCompatButton tvSettingSubtitleTextEdgeStyleButton,
      @NonNull VerticalGridView tvSettingSubtitleVerticalGridView,
      @NonNull AppCompatButton tvSettingSubtitleWindowButton,
      @NonNull AppCompatTextView tvTitleTextView) {
    this.rootView = rootView;
    this.tvDetailButtonGroup = tvDetailButtonGroup;
    this.tvDetailTextPanel = tvDetailTextPanel;
    this.tvSettingSubtitleBackgroundButton = tvSettingSubtitleBackgroundButton;
    this.tvSettingSubtitleFontSizeButton = tvSettingSubtitleFontSizeButton;
    this.tvSettingSubtitleResetButton = tvSettingSubtitleResetButton;
    this.tvSettingSubtitleTextButton = tvSettingSubtitleTextButton;
    this.tvSettingSubtitleTextEdgeStyleButton = tvSettingSubtitleTextEdgeStyleButton;
    this.tvSettingSubtitleVerticalGridView = tvSettingSubtitleVerticalGridView;
    this.tvSettingSubtitleWindowButton = tvSettingSubtitleWindowButton;
    this.tvTitleTextView = tvTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object bind received, typed as RelativeLayout instead of View.
    return rootView;
  }

  @NonNull
  public static ActivityTvSettingSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; a null parent with attach true would
    // instead throw at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvSettingSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater call so bind always receives the layout's own root, not
    // the parent that inflating with attachToRoot true would return.
    View root = inflater.inflate(R.layout.activity_tv_setting_subtitle, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. parent must then be non-null, despite the
      // Nullable annotation, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvSettingSubtitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go in the constructor's argument order. If both the reset button and the title
      // text view are missing, id stops at R.id.tv_setting_subtitle_reset_button and that is the
      // one reported.
      id = R.id.tv_detail_button_group;
      LinearLayout tvDetailButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailButtonGroup == null) {
        break missingId;
      }

      id = R.id.tv_detail_text_panel;
      LinearLayout tvDetailTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTextPanel == null) {
        break missingId;
      }

      id = R.id.tv_setting_subtitle_background_button;
      AppCompatButton tvSettingSubtitleBackgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSubtitleBackgroundButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_subtitle_font_size_button;
      AppCompatButton tvSettingSubtitleFontSizeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSubtitleFontSizeButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_subtitle_reset_button;
      AppCompatButton tvSettingSubtitleResetButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSubtitleResetButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_subtitle_text_button;
      AppCompatButton tvSettingSubtitleTextButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSubtitleTextButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_subtitle_text_edge_style_button;
      AppCompatButton tvSettingSubtitleTextEdgeStyleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSubtitleTextEdgeStyleButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_subtitle_vertical_grid_view;
      VerticalGridView tvSettingSubtitleVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSubtitleVerticalGridView == null) {
        break missingId;
      }

      id = R.id.tv_setting_subtitle_window_button;
      AppCompatButton tvSettingSubtitleWindowButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSubtitleWindowButton == null) {
        break missingId;
      }

      id = R.id.tv_title_text_view;
      AppCompatTextView tvTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextView == null) {
        break missingId;
      }

      // All ten lookups have passed. The RelativeLayout cast is the last check and throws
      // ClassCastException for any other root type.
      return new ActivityTvSettingSubtitleBinding((RelativeLayout) rootView, tvDetailButtonGroup,
          tvDetailTextPanel, tvSettingSubtitleBackgroundButton, tvSettingSubtitleFontSizeButton,
          tvSettingSubtitleResetButton, tvSettingSubtitleTextButton,
          tvSettingSubtitleTextEdgeStyleButton, tvSettingSubtitleVerticalGridView,
          tvSettingSubtitleWindowButton, tvTitleTextView);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
