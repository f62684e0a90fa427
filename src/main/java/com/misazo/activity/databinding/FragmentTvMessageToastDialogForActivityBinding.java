/*
 * Binds the fragment_tv_message_toast_dialog_for_activity layout: a RelativeLayout root with an
 * image, a LinearLayout and a text view. inflate passes the inflated root to bind. bind checks the
 * three ids in order and throws on the first one missing, before constructing the object.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * A held instance guarantees that all three views were found beneath the root.
 */
public final class FragmentTvMessageToastDialogForActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvToastImageView;

  @NonNull
  public final LinearLayout tvToastLinearLayout;

  @NonNull
  public final TextView tvToastTextView;

  private FragmentTvMessageToastDialogForActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvToastImageView, @NonNull LinearLayout tvToastLinearLayout,
      @NonNull TextView tvToastTextView) {
    this.rootView = rootView;
    this.tvToastImageView = tvToastImageView;
    this.tvToastLinearLayout = tvToastLinearLayout;
    this.tvToastTextView = tvToastTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvMessageToastDialogForActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvMessageToastDialogForActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than parent, which
    // is what bind and the cast to RelativeLayout expect.
    View root = inflater.inflate(R.layout.fragment_tv_message_toast_dialog_for_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvMessageToastDialogForActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run image, then container, then text. If both the image and the text are missing,
    // only tv_toast_image_view is reported, because the break happens before the text id is tried.
    missingId: {
      id = R.id.tv_toast_image_view;
      ImageView tvToastImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvToastImageView == null) {
        break missingId;
      }

      id = R.id.tv_toast_linear_layout;
      LinearLayout tvToastLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvToastLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_toast_text_view;
      TextView tvToastTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTextView == null) {
        break missingId;
      }

      return new FragmentTvMessageToastDialogForActivityBinding((RelativeLayout) rootView,
          tvToastImageView, tvToastLinearLayout, tvToastTextView);
    }
    // The resource name comes from the id left over by the break, giving text such as
    // com.misazo.activity:id/tv_toast_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
