/*
 * Binds the cell_tv_candidate layout, a LinearLayout row with a check image and two text views for
 * package name and user name. inflate produces the row and always passes it through bind. bind
 * resolves the three children by id in order and returns a binding only when all are present;
 * otherwise it throws a NullPointerException with the resource name of the first missing one.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvCandidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cellTvCandidateCheckImageView;

  @NonNull
  public final TextView cellTvCandidatePackageNameTextView;

  @NonNull
  public final TextView cellTvCandidateUserNameTextView;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private CellTvCandidateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cellTvCandidateCheckImageView,
      @NonNull TextView cellTvCandidatePackageNameTextView,
      @NonNull TextView cellTvCandidateUserNameTextView) {
    this.rootView = rootView;
    this.cellTvCandidateCheckImageView = cellTvCandidateCheckImageView;
    this.cellTvCandidatePackageNameTextView = cellTvCandidatePackageNameTextView;
    this.cellTvCandidateUserNameTextView = cellTvCandidateUserNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvCandidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvCandidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the return value the row
    // itself. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_tv_candidate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvCandidateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // The check image is looked up first, then the package name, then the user name. A row
      // missing the package name text is reported by that id even if the user name text is also
      // absent.
      id = R.id.cell_tv_candidate_check_image_view;
      ImageView cellTvCandidateCheckImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCandidateCheckImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_candidate_package_name_text_view;
      TextView cellTvCandidatePackageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCandidatePackageNameTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_candidate_user_name_text_view;
      TextView cellTvCandidateUserNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvCandidateUserNameTextView == null) {
        break missingId;
      }

      return new CellTvCandidateBinding((LinearLayout) rootView, cellTvCandidateCheckImageView,
          cellTvCandidatePackageNameTextView, cellTvCandidateUserNameTextView);
    }
    // The message joins a fixed prefix with the resource name, so a missing check image reports
    // its own id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
