/*
 * Holds typed references to a layout whose root is a SwipeRefreshLayout: two LinearLayouts, two
 * AppCompatTextViews, a Button, a RelativeLayout, a VideoPlayerRecyclerView and a TextView, plus
 * the root reused as a field. Both inflate methods end in bind. bind looks up eight children in a
 * fixed order, takes the refresh layout from the root directly, and builds the holder only when
 * every lookup succeeds. Otherwise it throws naming the first absent ID.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.misazo.activity.mobile.ui.customui.VideoPlayerRecyclerView;

public final class FragmentMbUpcomingBinding implements ViewBinding {
  /**
   * The root and mbUpcomingSwipeRefresh refer to the same object, so the layout's root must be a
   * SwipeRefreshLayout.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout mbCannotConnectLinearLayout;

  @NonNull
  public final AppCompatTextView mbCannotConnectTextView;

  @NonNull
  public final AppCompatTextView mbCodeMessageTextView;

  @NonNull
  public final Button mbRetryButton;

  @NonNull
  public final LinearLayout mbUpcomingContentPanel;

  @NonNull
  public final RelativeLayout mbUpcomingPanel;

  /**
   * Typed as the app's own VideoPlayerRecyclerView class, so the layout must place that exact
   * class, or a subclass, under this ID. Otherwise the cast in bind throws.
   */
  @NonNull
  public final VideoPlayerRecyclerView mbUpcomingRecyclerView;

  /**
   * Not looked up by ID: bind assigns the root view itself here.
   */
  @NonNull
  public final SwipeRefreshLayout mbUpcomingSwipeRefresh;

  @NonNull
  public final TextView textView;

  /**
   * The constructor is private, so only bind creates instances, after every child has been found.
   */
  private FragmentMbUpcomingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout mbCannotConnectLinearLayout,
      @NonNull AppCompatTextView mbCannotConnectTextView,
      @NonNull AppCompatTextView mbCodeMessageTextView, @NonNull Button mbRetryButton,
      @NonNull LinearLayout mbUpcomingContentPanel, @NonNull RelativeLayout mbUpcomingPanel,
      @NonNull VideoPlayerRecyclerView mbUpcomingRecyclerView,
      @NonNull SwipeRefreshLayout mbUpcomingSwipeRefresh, @NonNull TextView textView) {
    this.rootView = rootView;
    this.mbCannotConnectLinearLayout = mbCannotConnectLinearLayout;
    this.mbCannotConnectTextView = mbCannotConnectTextView;
    this.mbCodeMessageTextView = mbCodeMessageTextView;
    this.mbRetryButton = mbRetryButton;
    this.mbUpcomingContentPanel = mbUpcomingContentPanel;
    this.mbUpcomingPanel = mbUpcomingPanel;
    this.mbUpcomingRecyclerView = mbUpcomingRecyclerView;
    this.mbUpcomingSwipeRefresh = mbUpcomingSwipeRefresh;
    this.textView = textView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbUpcomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbUpcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root rather than the parent.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mb_upcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbUpcomingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is set before each lookup, so after a break it holds the first absent ID in this order.
    // For example, if the retry button and textView are both absent, only the retry button's ID is
    // reported.
    missingId: {
      id = R.id.mb_cannot_connect_linear_layout;
      LinearLayout mbCannotConnectLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbCannotConnectLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_cannot_connect_text_view;
      AppCompatTextView mbCannotConnectTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbCannotConnectTextView == null) {
        break missingId;
      }

      id = R.id.mb_code_message_text_view;
      AppCompatTextView mbCodeMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbCodeMessageTextView == null) {
        break missingId;
      }

      id = R.id.mb_retry_button;
      Button mbRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (mbRetryButton == null) {
        break missingId;
      }

      id = R.id.mb_upcoming_content_panel;
      LinearLayout mbUpcomingContentPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbUpcomingContentPanel == null) {
        break missingId;
      }

      id = R.id.mb_upcoming_panel;
      RelativeLayout mbUpcomingPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbUpcomingPanel == null) {
        break missingId;
      }

      id = R.id.mb_upcoming_recycler_view;
      // A view of another class under this ID fails with ClassCastException at this assignment,
      // not with the missing-view exception.
      VideoPlayerRecyclerView mbUpcomingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbUpcomingRecyclerView == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only the children of rootView
      // and would never match the root's own ID. This step leaves id unchanged.
      SwipeRefreshLayout mbUpcomingSwipeRefresh = (SwipeRefreshLayout) rootView;

      // The textView check comes after the root assignment, so if this view is absent, id holds
      // R.id.textView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast of the root runs only after all eight child lookups succeed.
      return new FragmentMbUpcomingBinding((SwipeRefreshLayout) rootView,
          mbCannotConnectLinearLayout, mbCannotConnectTextView, mbCodeMessageTextView,
          mbRetryButton, mbUpcomingContentPanel, mbUpcomingPanel, mbUpcomingRecyclerView,
          mbUpcomingSwipeRefresh, textView);
    }
    // Turns the failing numeric ID into its full resource name, so the thrown message identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
