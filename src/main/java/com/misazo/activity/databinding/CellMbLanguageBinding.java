/*
 * Binds the cell_mb_language layout, a RelativeLayout root holding a check-icon ImageView and a
 * TextView, into typed fields. The inflate overloads inflate the layout and pass its root to bind,
 * which looks up both children by id and throws if either is absent.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class CellMbLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellMbLanguageCheckIconImageView;

  @NonNull
  public final TextView cellMbLanguageTextView;

  private CellMbLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbLanguageCheckIconImageView,
      @NonNull TextView cellMbLanguageTextView) {
    this.rootView = rootView;
    this.cellMbLanguageCheckIconImageView = cellMbLanguageCheckIconImageView;
    this.cellMbLanguageTextView = cellMbLanguageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the inflated root itself is returned and
    // parent only supplies layout params; attaching follows separately when requested.
    View root = inflater.inflate(R.layout.cell_mb_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbLanguageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Example: for a layout without the check icon, the block breaks here with id set to
      // R.id.cell_mb_language_check_icon_image_view. The message then names the icon, and the text
      // view lookup never runs.
      id = R.id.cell_mb_language_check_icon_image_view;
      ImageView cellMbLanguageCheckIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbLanguageCheckIconImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_language_text_view;
      TextView cellMbLanguageTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbLanguageTextView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, matching the field and getRoot types;
      // any other root type throws ClassCastException.
      return new CellMbLanguageBinding((RelativeLayout) rootView, cellMbLanguageCheckIconImageView,
          cellMbLanguageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
