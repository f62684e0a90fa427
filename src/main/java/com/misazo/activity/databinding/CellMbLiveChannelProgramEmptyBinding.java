/*
 * Wraps the cell_mb_live_channel_program_empty layout in a binding that holds only its
 * LinearLayout root and no references to child views. inflate creates the layout, and bind checks
 * the root and casts it.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.misazo.activity.R;

public final class CellMbLiveChannelProgramEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellMbLiveChannelProgramEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbLiveChannelProgramEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbLiveChannelProgramEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_mb_live_channel_program_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbLiveChannelProgramEmptyBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only validation; a null root fails
    // here with the message "rootView" instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new CellMbLiveChannelProgramEmptyBinding((LinearLayout) rootView);
  }
}
