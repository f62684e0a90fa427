/*
 * Binds the notification screen's layout to typed view references. The static inflate methods
 * build the view tree from R.layout.activity_mb_notification and then call bind, which looks up
 * six required child views by id and wraps them together with the root. Callers get either a
 * complete binding or an exception, so once an instance exists every public field is non-null. The
 * instance holds nothing beyond these final references, and getRoot returns the LinearLayout that
 * contains the other views.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbNotificationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mbNotificationEnableButton;

  @NonNull
  public final RecyclerView mbNotificationRecyclerView;

  @NonNull
  public final LinearLayout mbNotificationStatusPanel;

  @NonNull
  public final SwipeRefreshLayout mbNotificationSwipeRefreshLayout;

  @NonNull
  public final TextView mbNotificationTitleTextView;

  @NonNull
  public final Toolbar mbNotificationToolBar;

  private ActivityMbNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button mbNotificationEnableButton, @NonNull RecyclerView mbNotificationRecyclerView,
      @NonNull LinearLayout mbNotificationStatusPanel,
      @NonNull SwipeRefreshLayout mbNotificationSwipeRefreshLayout,
      @NonNull TextView mbNotificationTitleTextView, @NonNull Toolbar mbNotificationToolBar) {
    this.rootView = rootView;
    this.mbNotificationEnableButton = mbNotificationEnableButton;
    this.mbNotificationRecyclerView = mbNotificationRecyclerView;
    this.mbNotificationStatusPanel = mbNotificationStatusPanel;
    this.mbNotificationSwipeRefreshLayout = mbNotificationSwipeRefreshLayout;
    this.mbNotificationTitleTextView = mbNotificationTitleTextView;
    this.mbNotificationToolBar = mbNotificationToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the root's layout params from a container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root as its starting point; parent still supplies layout params, and the view is
    // attached by hand below when asked.
    View root = inflater.inflate(R.layout.activity_mb_notification, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing view is
    // reported even if several are absent. For example, if the button exists but the RecyclerView
    // does not, id still holds the RecyclerView's id when control leaves this block.
    missingId: {
      id = R.id.mb_notification_enable_button;
      Button mbNotificationEnableButton = ViewBindings.findChildViewById(rootView, id);
      if (mbNotificationEnableButton == null) {
        break missingId;
      }

      id = R.id.mb_notification_recycler_view;
      RecyclerView mbNotificationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbNotificationRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_notification_status_panel;
      LinearLayout mbNotificationStatusPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbNotificationStatusPanel == null) {
        break missingId;
      }

      id = R.id.mb_notification_swipe_refresh_layout;
      SwipeRefreshLayout mbNotificationSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbNotificationSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mb_notification_title_text_view;
      TextView mbNotificationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbNotificationTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_notification_tool_bar;
      Toolbar mbNotificationToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbNotificationToolBar == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the root to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivityMbNotificationBinding((LinearLayout) rootView, mbNotificationEnableButton,
          mbNotificationRecyclerView, mbNotificationStatusPanel, mbNotificationSwipeRefreshLayout,
          mbNotificationTitleTextView, mbNotificationToolBar);
    }
    // Turns the last recorded id into its full resource name, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
