/*
 * Binds the subtitle settings layout from R.layout.activity_mb_setting_subtitle: inflate builds
 * the tree and passes its root to bind, which looks up four child ids in order and constructs the
 * binding only if each is found. The first missing id ends the search with a NullPointerException
 * naming it, so callers never receive a binding with an absent view.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbSettingSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is written once in the constructor and comes from a lookup that already passed
   * bind's null check.
   */
  @NonNull
  public final RecyclerView mbSettingSubtitleRecyclerView;

  @NonNull
  public final Button mbSettingSubtitleResetButton;

  @NonNull
  public final TextView mbSettingSubtitleTextView;

  @NonNull
  public final Toolbar mbSettingSubtitleToolBar;

  /**
   * Private; instances arise only through bind here, which validates every argument before this
   * point.
   */
  private ActivityMbSettingSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mbSettingSubtitleRecyclerView,
      @NonNull Button mbSettingSubtitleResetButton, @NonNull TextView mbSettingSubtitleTextView,
      @NonNull Toolbar mbSettingSubtitleToolBar) {
    this.rootView = rootView;
    this.mbSettingSubtitleRecyclerView = mbSettingSubtitleRecyclerView;
    this.mbSettingSubtitleResetButton = mbSettingSubtitleResetButton;
    this.mbSettingSubtitleTextView = mbSettingSubtitleTextView;
    this.mbSettingSubtitleToolBar = mbSettingSubtitleToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbSettingSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSettingSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the layout root rather than parent,
    // which is the view bind must examine.
    View root = inflater.inflate(R.layout.activity_mb_setting_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbSettingSubtitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is updated before each search, so breaking out carries the failing id past the block;
    // success returns before reaching the code below.
    missingId: {
      id = R.id.mb_setting_subtitle_recycler_view;
      RecyclerView mbSettingSubtitleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSettingSubtitleRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_setting_subtitle_reset_button;
      Button mbSettingSubtitleResetButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSettingSubtitleResetButton == null) {
        break missingId;
      }

      id = R.id.mb_setting_subtitle_text_view;
      TextView mbSettingSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbSettingSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_setting_subtitle_tool_bar;
      Toolbar mbSettingSubtitleToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbSettingSubtitleToolBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after all four
      // children were found.
      return new ActivityMbSettingSubtitleBinding((LinearLayout) rootView,
          mbSettingSubtitleRecyclerView, mbSettingSubtitleResetButton, mbSettingSubtitleTextView,
          mbSettingSubtitleToolBar);
    }
    // With only mb_setting_subtitle_tool_bar absent, the three earlier lookups pass and the
    // resource name of that toolbar's id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
