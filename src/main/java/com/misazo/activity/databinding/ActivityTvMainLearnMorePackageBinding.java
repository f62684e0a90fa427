/*
 * Wraps the learn-more-package layout, whose single required child is tvUnderstandButton. inflate
 * creates the tree from R.layout.activity_tv_main_learn_more_package and passes the root to bind.
 * bind looks the button up and builds the holder from the RelativeLayout root and that button.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvMainLearnMorePackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tvUnderstandButton;

  private ActivityTvMainLearnMorePackageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tvUnderstandButton) {
    this.rootView = rootView;
    this.tvUnderstandButton = tvUnderstandButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvMainLearnMorePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvMainLearnMorePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; addView does so only when asked, so attachToParent
    // true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_tv_main_learn_more_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvMainLearnMorePackageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // With a single lookup, the error path can only ever name tv_understand_button.
    missingId: {
      id = R.id.tv_understand_button;
      Button tvUnderstandButton = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderstandButton == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout fails here with ClassCastException.
      return new ActivityTvMainLearnMorePackageBinding((RelativeLayout) rootView,
          tvUnderstandButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
