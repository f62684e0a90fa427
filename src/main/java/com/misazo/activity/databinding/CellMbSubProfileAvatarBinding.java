/*
 * Wraps the cell_mb_sub_profile_avatar layout, whose LinearLayout root holds one required
 * ImageView, so callers reach that image without doing their own lookup. Both inflate overloads
 * end in bind. bind finds the image by id and builds the binding, or throws with the name of the
 * missing id.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbSubProfileAvatarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellMbSubProfileAvatarImageView;

  private CellMbSubProfileAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellMbSubProfileAvatarImageView) {
    this.rootView = rootView;
    this.cellMbSubProfileAvatarImageView = cellMbSubProfileAvatarImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbSubProfileAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbSubProfileAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params while the view that comes back stays the
    // layout's own root. Attaching is done by hand on the next lines, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cell_mb_sub_profile_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbSubProfileAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.cell_mb_sub_profile_avatar_image_view;
      // A null result means no view carries this id. A view of another type would instead fail the
      // implicit generic cast with a ClassCastException.
      ImageView cellMbSubProfileAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbSubProfileAvatarImageView == null) {
        break missingId;
      }

      return new CellMbSubProfileAvatarBinding((LinearLayout) rootView,
          cellMbSubProfileAvatarImageView);
    }
    // This line runs only after a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
