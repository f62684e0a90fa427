/*
 * Turns the channel cell layout into an object with typed view references. inflate builds the view
 * tree from the layout resource and passes its root to bind, which finds the border card, logo
 * image and name text by ID and stores them with the root. bind either returns a binding whose
 * every field holds a found view or throws, so callers need no null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A view binding class for the layout file res/layout/cell_mb_channel.xml.
 */
public final class CellMbChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cellMbChannelBorderCardView;

  @NonNull
  public final ImageView cellMbChannelLogoImageView;

  @NonNull
  public final TextView cellMbChannelNameTextView;

  private CellMbChannelBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cellMbChannelBorderCardView,
      @NonNull ImageView cellMbChannelLogoImageView, @NonNull TextView cellMbChannelNameTextView) {
    this.rootView = rootView;
    this.cellMbChannelBorderCardView = cellMbChannelBorderCardView;
    this.cellMbChannelLogoImageView = cellMbChannelLogoImageView;
    this.cellMbChannelNameTextView = cellMbChannelNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and addView below
    // does the attach, which throws NullPointerException if attachToParent is true with a null
    // parent.
    View root = inflater.inflate(R.layout.cell_mb_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbChannelBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing ID. If the logo is absent,
    // the error names the logo view, not the name view checked after it.
    missingId: {
      id = R.id.cell_mb_channel_border_card_view;
      CardView cellMbChannelBorderCardView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbChannelBorderCardView == null) {
        break missingId;
      }

      id = R.id.cell_mb_channel_logo_image_view;
      ImageView cellMbChannelLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbChannelLogoImageView == null) {
        break missingId;
      }

      id = R.id.cell_mb_channel_name_text_view;
      TextView cellMbChannelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbChannelNameTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CellMbChannelBinding((LinearLayout) rootView, cellMbChannelBorderCardView,
          cellMbChannelLogoImageView, cellMbChannelNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
