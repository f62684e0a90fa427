/*
 * Gives typed access to a layout whose root is a SwipeRefreshLayout wrapping a RecyclerView. Both
 * inflate overloads end in bind, which requires the RecyclerView child by id and throws if it is
 * absent. The root is exposed both through getRoot and as mbSideMenuSwipeRefreshLayout, so callers
 * may use either to control the refresh state.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class LayoutMbSideMenuBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView mbSideMenuRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mbSideMenuSwipeRefreshLayout;

  private LayoutMbSideMenuBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView mbSideMenuRecyclerView,
      @NonNull SwipeRefreshLayout mbSideMenuSwipeRefreshLayout) {
    this.rootView = rootView;
    this.mbSideMenuRecyclerView = mbSideMenuRecyclerView;
    this.mbSideMenuSwipeRefreshLayout = mbSideMenuSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMbSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMbSideMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent only when asked, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_mb_side_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMbSideMenuBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id holding the RecyclerView's id and jumps past the return to the error
    // path below.
    missingId: {
      id = R.id.mb_side_menu_recycler_view;
      RecyclerView mbSideMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSideMenuRecyclerView == null) {
        break missingId;
      }

      // The root itself is the SwipeRefreshLayout, so passing any other view type to bind fails
      // with ClassCastException here.
      SwipeRefreshLayout mbSideMenuSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new LayoutMbSideMenuBinding((SwipeRefreshLayout) rootView, mbSideMenuRecyclerView,
          mbSideMenuSwipeRefreshLayout);
    }
    // The resource name of the missing id is looked up so the NullPointerException names the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
