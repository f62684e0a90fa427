/*
 * Wraps a layout whose LinearLayout root holds a single RecyclerView. The inflate methods delegate
 * to bind, which either finds that one child or throws with its ID.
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

public final class FragmentMbSubProfileAvatarPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mbSubProfileAvatarPickerRecyclerView;

  private FragmentMbSubProfileAvatarPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mbSubProfileAvatarPickerRecyclerView) {
    this.rootView = rootView;
    this.mbSubProfileAvatarPickerRecyclerView = mbSubProfileAvatarPickerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMbSubProfileAvatarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMbSubProfileAvatarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so bind receives the layout root itself. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_mb_sub_profile_avatar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMbSubProfileAvatarPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With a single lookup, a thrown error can only ever name this RecyclerView's ID.
    missingId: {
      id = R.id.mb_sub_profile_avatar_picker_recycler_view;
      // If the view under this ID is not a RecyclerView, the generic return fails with
      // ClassCastException at this assignment.
      RecyclerView mbSubProfileAvatarPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileAvatarPickerRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentMbSubProfileAvatarPickerBinding((LinearLayout) rootView,
          mbSubProfileAvatarPickerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
