/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, then exposes one
 * required text view found among that parent's direct children. Unlike an ordinary binding, the
 * parent itself becomes the root: inflate attaches the layout's views to it and passes it to bind,
 * and getRoot returns it.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvSettingSebtitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView cellTvSettingSubtitleTextView;

  private CellTvSettingSebtitleBinding(@NonNull View rootView,
      @NonNull AppCompatTextView cellTvSettingSubtitleTextView) {
    this.rootView = rootView;
    this.cellTvSettingSubtitleTextView = cellTvSettingSubtitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvSettingSebtitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so a null parent is rejected here, before any
    // inflation, with the parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches the result to parent, so the new views
    // become the children that bind searches.
    inflater.inflate(R.layout.cell_tv_setting_sebtitle, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTvSettingSebtitleBinding bind(@NonNull View rootView) {
    // Looks up the direct child views; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.cell_tv_setting_subtitle_text_view;
      AppCompatTextView cellTvSettingSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvSettingSubtitleTextView == null) {
        break missingId;
      }

      return new CellTvSettingSebtitleBinding(rootView, cellTvSettingSubtitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
