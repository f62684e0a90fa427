package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.misazo.activity.tv.sidemenu.TVLeftMenuView;

/**
 * Binds activity_maintabs for the TV main tabs: the side menu, the content frame and the dimming
 * view shown while the menu is open.
 */
public final class ActivityMaintabsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrowseFrameLayout browseFrameLayout;

  @NonNull
  public final TVLeftMenuView rlLeftMenu;

  @NonNull
  public final View transView;

  private ActivityMaintabsBinding(@NonNull RelativeLayout rootView,
      @NonNull BrowseFrameLayout browseFrameLayout, @NonNull TVLeftMenuView rlLeftMenu,
      @NonNull View transView) {
    this.rootView = rootView;
    this.browseFrameLayout = browseFrameLayout;
    this.rlLeftMenu = rlLeftMenu;
    this.transView = transView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.browseFrameLayout;
      BrowseFrameLayout browseFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (browseFrameLayout == null) {
        break missingId;
      }

      id = R.id.rlLeftMenu;
      TVLeftMenuView rlLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftMenu == null) {
        break missingId;
      }

      id = R.id.transView;
      View transView = ViewBindings.findChildViewById(rootView, id);
      if (transView == null) {
        break missingId;
      }

      return new ActivityMaintabsBinding((RelativeLayout) rootView, browseFrameLayout, rlLeftMenu,
          transView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
