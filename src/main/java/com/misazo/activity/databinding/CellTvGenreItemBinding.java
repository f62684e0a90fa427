/*
 * Binds the cell_tv_genre_item layout, a LinearLayout root holding one AppCompatTextView, to a
 * small typed holder. inflate creates the tree and hands it to bind. bind looks up the single text
 * view and throws a NullPointerException naming its id if it is absent.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellTvGenreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cellTvGenreItemTextView;

  private CellTvGenreItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cellTvGenreItemTextView) {
    this.rootView = rootView;
    this.cellTvGenreItemTextView = cellTvGenreItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTvGenreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTvGenreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the root is added to
    // parent afterwards, so parent must not be null.
    View root = inflater.inflate(R.layout.cell_tv_genre_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTvGenreItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, the block exits to the error path only when the text view is absent,
    // leaving id set to that view's id.
    missingId: {
      id = R.id.cell_tv_genre_item_text_view;
      AppCompatTextView cellTvGenreItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellTvGenreItemTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new CellTvGenreItemBinding((LinearLayout) rootView, cellTvGenreItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
