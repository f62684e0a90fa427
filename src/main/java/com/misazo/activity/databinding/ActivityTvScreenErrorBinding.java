/*
 * Inflates or wraps the activity_tv_screen_error layout and returns typed references to its
 * RelativeLayout root and four children: one ImageView, two TextViews and one Button. Both inflate
 * overloads end in bind, and bind is the only place an instance is built, so every field is set
 * once and is non-null afterwards.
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

public final class ActivityTvScreenErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mbErrorImageView;

  @NonNull
  public final TextView mbMessageTextView;

  @NonNull
  public final Button mbRefreshButton;

  @NonNull
  public final TextView mbTitleTextView;

  private ActivityTvScreenErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mbErrorImageView, @NonNull TextView mbMessageTextView,
      @NonNull Button mbRefreshButton, @NonNull TextView mbTitleTextView) {
    this.rootView = rootView;
    this.mbErrorImageView = mbErrorImageView;
    this.mbMessageTextView = mbMessageTextView;
    this.mbRefreshButton = mbRefreshButton;
    this.mbTitleTextView = mbTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvScreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent only supplies layout params
    // here, and any attaching happens on the next line, so bind sees the layout's own root either
    // way.
    View root = inflater.inflate(R.layout.activity_tv_screen_error, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvScreenErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mb_error_imageView;
      ImageView mbErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbErrorImageView == null) {
        break missingId;
      }

      id = R.id.mb_message_textView;
      TextView mbMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbMessageTextView == null) {
        break missingId;
      }

      id = R.id.mb_refresh_button;
      Button mbRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (mbRefreshButton == null) {
        break missingId;
      }

      id = R.id.mb_title_textView;
      TextView mbTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbTitleTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // all four children were found.
      return new ActivityTvScreenErrorBinding((RelativeLayout) rootView, mbErrorImageView,
          mbMessageTextView, mbRefreshButton, mbTitleTextView);
    }
    // Reached only after a break. Lookups run in field order, so if both the message TextView and
    // the refresh button are missing, id holds R.id.mb_message_textView and only that one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
