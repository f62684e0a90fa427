/*
 * Wraps the fragment_tv_message_dialog layout as typed final fields: a RelativeLayout root holding
 * two buttons, an image and four text views. Inflation goes through bind, which resolves the seven
 * ids in the order written and throws on the first one absent. Otherwise bind builds the object,
 * and getRoot then returns the RelativeLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Every instance comes out of bind, so all seven public fields are non-null.
 */
public final class FragmentTvMessageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tvCancelButton;

  @NonNull
  public final ImageView tvErrorImageView;

  @NonNull
  public final TextView tvInfoMessageTextView;

  @NonNull
  public final TextView tvInfoTitleTextView;

  @NonNull
  public final TextView tvMessageTextView;

  @NonNull
  public final Button tvOkButton;

  @NonNull
  public final TextView tvTitleTextView;

  /**
   * Plain field assignment; the null checks happen in bind before this runs.
   */
  private FragmentTvMessageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tvCancelButton, @NonNull ImageView tvErrorImageView,
      @NonNull TextView tvInfoMessageTextView, @NonNull TextView tvInfoTitleTextView,
      @NonNull TextView tvMessageTextView, @NonNull Button tvOkButton,
      @NonNull TextView tvTitleTextView) {
    this.rootView = rootView;
    this.tvCancelButton = tvCancelButton;
    this.tvErrorImageView = tvErrorImageView;
    this.tvInfoMessageTextView = tvInfoMessageTextView;
    this.tvInfoTitleTextView = tvInfoTitleTextView;
    this.tvMessageTextView = tvMessageTextView;
    this.tvOkButton = tvOkButton;
    this.tvTitleTextView = tvTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root. parent only informs that
    // root's layout params, and the real attach happens below.
    View root = inflater.inflate(R.layout.fragment_tv_message_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the RelativeLayout root of this layout; any other root type fails at
   * the cast in the return, even when all ids are found.
   */
  @NonNull
  public static FragmentTvMessageDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.tv_cancel_button;
      Button tvCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      // Several ids here mix underscores with camel case, such as tv_error_imageView, and the
      // layout must declare them with exactly this spelling for the lookup to find them.
      id = R.id.tv_error_imageView;
      ImageView tvErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorImageView == null) {
        break missingId;
      }

      id = R.id.tv_info_message_textView;
      TextView tvInfoMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoMessageTextView == null) {
        break missingId;
      }

      id = R.id.tv_info_title_textView;
      TextView tvInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_message_textView;
      TextView tvMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTextView == null) {
        break missingId;
      }

      id = R.id.tv_ok_button;
      Button tvOkButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOkButton == null) {
        break missingId;
      }

      id = R.id.tv_title_textView;
      TextView tvTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextView == null) {
        break missingId;
      }

      return new FragmentTvMessageDialogBinding((RelativeLayout) rootView, tvCancelButton,
          tvErrorImageView, tvInfoMessageTextView, tvInfoTitleTextView, tvMessageTextView,
          tvOkButton, tvTitleTextView);
    }
    // For a missing OK button the message ends in com.misazo.activity:id/tv_ok_button, since
    // getResourceName returns package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
