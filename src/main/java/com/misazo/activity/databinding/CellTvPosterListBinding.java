/*
 * Holds typed references to the views of the cell_tv_poster_list layout. That layout is inflated
 * straight into a caller-supplied parent, so the parent itself becomes the binding's root. inflate
 * adds the layout's content to the parent and passes that parent to bind. bind looks up four
 * required views by id and builds the binding only when all of them are found.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * The constructor is private, so instances come only from bind, whether it is called directly or
 * through inflate.
 */
public final class CellTvPosterListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cellPosterDetailTextView;

  @NonNull
  public final TextView cellPosterTitleTextView;

  @NonNull
  public final ImageView cellTvPosterListImageView;

  @NonNull
  public final RelativeLayout cellTvPosterListLinearLayout;

  private CellTvPosterListBinding(@NonNull View rootView,
      @NonNull TextView cellPosterDetailTextView, @NonNull TextView cellPosterTitleTextView,
      @NonNull ImageView cellTvPosterListImageView,
      @NonNull RelativeLayout cellTvPosterListLinearLayout) {
    this.rootView = rootView;
    this.cellPosterDetailTextView = cellPosterDetailTextView;
    this.cellPosterTitleTextView = cellPosterTitleTextView;
    this.cellTvPosterListImageView = cellTvPosterListImageView;
    this.cellTvPosterListLinearLayout = cellTvPosterListLinearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvPosterListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go directly into the parent, so the layout cannot stand alone, and a null
    // parent is rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so bind must search parent
    // rather than a new root view.
    inflater.inflate(R.layout.cell_tv_poster_list, parent);
    return bind(parent);
  }

  @NonNull
  public static CellTvPosterListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.cell_poster_detail_text_view;
      TextView cellPosterDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellPosterDetailTextView == null) {
        break missingId;
      }

      id = R.id.cell_poster_title_text_view;
      TextView cellPosterTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellPosterTitleTextView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_list_image_view;
      ImageView cellTvPosterListImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterListImageView == null) {
        break missingId;
      }

      id = R.id.cell_tv_poster_list_linear_layout;
      RelativeLayout cellTvPosterListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cellTvPosterListLinearLayout == null) {
        break missingId;
      }

      return new CellTvPosterListBinding(rootView, cellPosterDetailTextView,
          cellPosterTitleTextView, cellTvPosterListImageView, cellTvPosterListLinearLayout);
    }
    // getResourceName turns the integer id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
