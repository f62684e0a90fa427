/*
 * Binds the settings screen layout from R.layout.activity_mb_setting: inflate creates the tree and
 * bind checks three child ids in order, building the binding only when all are present and
 * otherwise throwing a NullPointerException that names the first absent id.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor after bind's null check, so these three fields are never null on a
   * built instance.
   */
  @NonNull
  public final RecyclerView mbSettingRecyclerView;

  @NonNull
  public final TextView mbSettingTitleTextView;

  @NonNull
  public final Toolbar mbSettingToolBar;

  private ActivityMbSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mbSettingRecyclerView, @NonNull TextView mbSettingTitleTextView,
      @NonNull Toolbar mbSettingToolBar) {
    this.rootView = rootView;
    this.mbSettingRecyclerView = mbSettingRecyclerView;
    this.mbSettingTitleTextView = mbSettingTitleTextView;
    this.mbSettingToolBar = mbSettingToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root bind expects; attaching, if asked
    // for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mb_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Returning from inside the block on success leaves the code after it for the failure path,
    // where id still holds the lookup that came back null.
    missingId: {
      id = R.id.mb_setting_recycler_view;
      RecyclerView mbSettingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSettingRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_setting_title_text_view;
      TextView mbSettingTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbSettingTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_setting_tool_bar;
      Toolbar mbSettingToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbSettingToolBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // with all children found.
      return new ActivityMbSettingBinding((LinearLayout) rootView, mbSettingRecyclerView,
          mbSettingTitleTextView, mbSettingToolBar);
    }
    // If mb_setting_title_text_view is the first null, the message ends with a name of the form
    // package:id/mb_setting_title_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
