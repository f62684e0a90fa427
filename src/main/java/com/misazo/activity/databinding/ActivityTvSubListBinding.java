/*
 * Wraps the activity_tv_sub_list layout, holding a banner image, a title text view and a leanback
 * VerticalGridView in one typed object. The inflate overloads build the tree and delegate to bind.
 * bind succeeds only if all three ids resolve; otherwise it throws naming the first absent one.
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
import androidx.leanback.widget.VerticalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvSubListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvSubListMainBanner;

  @NonNull
  public final TextView tvSubListTitleTextView;

  @NonNull
  public final VerticalGridView tvSubListVerticalGridView;

  private ActivityTvSubListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvSubListMainBanner, @NonNull TextView tvSubListTitleTextView,
      @NonNull VerticalGridView tvSubListVerticalGridView) {
    this.rootView = rootView;
    this.tvSubListMainBanner = tvSubListMainBanner;
    this.tvSubListTitleTextView = tvSubListTitleTextView;
    this.tvSubListVerticalGridView = tvSubListVerticalGridView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from its argument, which is the same object as the
    // view passed in.
    return rootView;
  }

  @NonNull
  public static ActivityTvSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps attaching under this method's
    // control; with attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_tv_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvSubListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run banner first, then title, then grid: if both the title and the grid are
      // missing, only the title's id reaches the message.
      id = R.id.tv_sub_list_main_banner;
      ImageView tvSubListMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvSubListMainBanner == null) {
        break missingId;
      }

      id = R.id.tv_sub_list_title_text_view;
      TextView tvSubListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSubListTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_sub_list_vertical_grid_view;
      VerticalGridView tvSubListVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvSubListVerticalGridView == null) {
        break missingId;
      }

      return new ActivityTvSubListBinding((RelativeLayout) rootView, tvSubListMainBanner,
          tvSubListTitleTextView, tvSubListVerticalGridView);
    }
    // The id left by the block is resolved to its resource name, for example one ending in
    // id/tv_sub_list_title_text_view, and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
