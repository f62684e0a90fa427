/*
 * Holds typed references to a layout whose root is a SwipeRefreshLayout containing a TextView and
 * a RecyclerView. The inflate methods end in bind, which looks up the two children and reuses the
 * root as the third field. A missing child makes bind throw with that child's resource name.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentMbSubProfileListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView mbSelectProfileTextView;

  @NonNull
  public final RecyclerView mbSubProfileListRecyclerView;

  /**
   * This field and rootView are the same object: bind assigns the root to both, so refresh
   * settings made through either one apply to the same view.
   */
  @NonNull
  public final SwipeRefreshLayout mbSubProfileListSwipeRefreshLayout;

  private FragmentMbSubProfileListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView mbSelectProfileTextView,
      @NonNull RecyclerView mbSubProfileListRecyclerView,
      @NonNull SwipeRefreshLayout mbSubProfileListSwipeRefreshLayout) {
    this.rootView = rootView;
    this.mbSelectProfileTextView = mbSelectProfileTextView;
    this.mbSubProfileListRecyclerView = mbSubProfileListRecyclerView;
    this.mbSubProfileListSwipeRefreshLayout = mbSubProfileListSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbSubProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbSubProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view the layout root, which bind casts to
    // SwipeRefreshLayout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mb_sub_profile_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbSubProfileListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // If both children are absent, only the TextView's ID is reported, since it is looked up
    // first.
    missingId: {
      id = R.id.mb_select_profile_text_view;
      TextView mbSelectProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbSelectProfileTextView == null) {
        break missingId;
      }

      id = R.id.mb_sub_profile_list_recycler_view;
      RecyclerView mbSubProfileListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileListRecyclerView == null) {
        break missingId;
      }

      // The root is taken directly rather than searched for, because findChildViewById searches
      // only the root's children and would not match the root's own ID. No null check is needed,
      // and id is left unchanged.
      SwipeRefreshLayout mbSubProfileListSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // This cast and the one just above both require the layout root to be a SwipeRefreshLayout.
      return new FragmentMbSubProfileListBinding((SwipeRefreshLayout) rootView,
          mbSelectProfileTextView, mbSubProfileListRecyclerView, mbSubProfileListSwipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
