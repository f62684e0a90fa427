/*
 * Binds the cell_tv_poster_people layout, which is inflated directly into a required parent, and
 * exposes its single text view. bind searches the given root for that view and throws with the
 * view's resource name when it is absent.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvPosterPeopleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView cellTvPeopleTextView;

  private CellTvPosterPeopleBinding(@NonNull View rootView,
      @NonNull AppCompatTextView cellTvPeopleTextView) {
    this.rootView = rootView;
    this.cellTvPeopleTextView = cellTvPeopleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPosterPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused with the message "parent", because the layout's content is added
    // straight into it and the parent then serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cell_tv_poster_people, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTvPosterPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cell_tv_people_text_view;
      AppCompatTextView cellTvPeopleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPeopleTextView == null) {
        break missingId;
      }

      // No cast is applied here, so any View that contains the text view can serve as the root.
      return new CellTvPosterPeopleBinding(rootView, cellTvPeopleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
