/*
 * Binds the activity_tv_devices layout, a LinearLayout root holding a RecyclerView and a status
 * panel, to typed fields. The inflate overloads load the layout and pass the root to bind, which
 * looks up both IDs in order. bind builds the binding only if both are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView tvDevicesRecyclerView;

  @NonNull
  public final LinearLayout tvDevicesStatusPanel;

  private ActivityTvDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView tvDevicesRecyclerView, @NonNull LinearLayout tvDevicesStatusPanel) {
    this.rootView = rootView;
    this.tvDevicesRecyclerView = tvDevicesRecyclerView;
    this.tvDevicesStatusPanel = tvDevicesStatusPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate, the parent supplies layout params, but false makes inflate return
    // this layout's root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_tv_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvDevicesBinding bind(@NonNull View rootView) {
    int id;
    // If tv_devices_recycler_view is absent, the break happens with id still set to it, so
    // tv_devices_status_panel is never checked.
    missingId: {
      id = R.id.tv_devices_recycler_view;
      RecyclerView tvDevicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_devices_status_panel;
      LinearLayout tvDevicesStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvDevicesStatusPanel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityTvDevicesBinding((LinearLayout) rootView, tvDevicesRecyclerView,
          tvDevicesStatusPanel);
    }
    // The message ends in id/ plus the failed entry name, such as id/tv_devices_status_panel when
    // only the panel is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
