/*
 * Wraps the views of the fragment_mb_home layout so code can reach them as typed, non-null fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by id, casts the root to a SwipeRefreshLayout and passes
 * everything to the private constructor. The first missing view ends binding with a
 * NullPointerException naming that view's resource id, so a binding that gets built holds every
 * field.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentMbHomeBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; it is the same object as
   * mbHomeSwipeRefreshLayout.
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
  public final RecyclerView mbHomeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mbHomeSwipeRefreshLayout;

  @NonNull
  public final Button mbRetryButton;

  private FragmentMbHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout mbCannotConnectLinearLayout,
      @NonNull AppCompatTextView mbCannotConnectTextView,
      @NonNull AppCompatTextView mbCodeMessageTextView, @NonNull RecyclerView mbHomeRecyclerView,
      @NonNull SwipeRefreshLayout mbHomeSwipeRefreshLayout, @NonNull Button mbRetryButton) {
    this.rootView = rootView;
    this.mbCannotConnectLinearLayout = mbCannotConnectLinearLayout;
    this.mbCannotConnectTextView = mbCannotConnectTextView;
    this.mbCodeMessageTextView = mbCodeMessageTextView;
    this.mbHomeRecyclerView = mbHomeRecyclerView;
    this.mbHomeSwipeRefreshLayout = mbHomeSwipeRefreshLayout;
    this.mbRetryButton = mbRetryButton;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, so use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // done separately below, so attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.fragment_mb_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null check, so a break leaves id at the first absent
    // view and the code after the block reports that one.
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

      id = R.id.mb_home_recycler_view;
      RecyclerView mbHomeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbHomeRecyclerView == null) {
        break missingId;
      }

      // The swipe layout is the root itself, taken by cast rather than by lookup; a root of
      // another class throws ClassCastException here.
      SwipeRefreshLayout mbHomeSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.mb_retry_button;
      Button mbRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (mbRetryButton == null) {
        break missingId;
      }

      return new FragmentMbHomeBinding((SwipeRefreshLayout) rootView, mbCannotConnectLinearLayout,
          mbCannotConnectTextView, mbCodeMessageTextView, mbHomeRecyclerView,
          mbHomeSwipeRefreshLayout, mbRetryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
