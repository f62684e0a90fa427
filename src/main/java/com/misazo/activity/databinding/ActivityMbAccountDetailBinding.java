/*
 * Wraps the activity_mb_account_detail layout in one object whose public fields hold its recycler
 * view, swipe refresh layout, title text view and toolbar. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child by id and either returns a
 * fully populated binding or throws, so callers never receive a binding with a null field. bind
 * casts the root to LinearLayout, so the layout's root must be one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbAccountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mbAccountRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mbAccountSwipeRefreshLayout;

  @NonNull
  public final TextView mbAccountTitleTextView;

  @NonNull
  public final Toolbar mbAccountToolBar;

  private ActivityMbAccountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mbAccountRecyclerView,
      @NonNull SwipeRefreshLayout mbAccountSwipeRefreshLayout,
      @NonNull TextView mbAccountTitleTextView, @NonNull Toolbar mbAccountToolBar) {
    this.rootView = rootView;
    this.mbAccountRecyclerView = mbAccountRecyclerView;
    this.mbAccountSwipeRefreshLayout = mbAccountSwipeRefreshLayout;
    this.mbAccountTitleTextView = mbAccountTitleTextView;
    this.mbAccountToolBar = mbAccountToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; with a null parent the inflater
    // has no container to build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbAccountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mb_account_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a required view is reported only after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMbAccountDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still naming the view that was missing;
    // the constructor call at its end is reached only when all four lookups succeed.
    missingId: {
      id = R.id.mb_account_recycler_view;
      RecyclerView mbAccountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbAccountRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_account_swipe_refresh_layout;
      SwipeRefreshLayout mbAccountSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbAccountSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mb_account_title_text_view;
      TextView mbAccountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbAccountTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_account_tool_bar;
      Toolbar mbAccountToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbAccountToolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMbAccountDetailBinding((LinearLayout) rootView, mbAccountRecyclerView,
          mbAccountSwipeRefreshLayout, mbAccountTitleTextView, mbAccountToolBar);
    }
    // getResourceName turns the numeric id into package:type/name form, for example
    // com.misazo.activity:id/mb_account_tool_bar when the toolbar lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
