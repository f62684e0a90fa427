/*
 * Wraps the not-package layout, which holds an ImageView, two buttons and a text view under a
 * RelativeLayout root. inflate builds R.layout.activity_tv_not_package, attaches it to a parent
 * only on request, then calls bind. bind finds the four children in order and builds the holder
 * only after every lookup has succeeded. A missing child ends binding with an exception that names
 * its resource ID.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvNotPackageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvImageView;

  @NonNull
  public final Button tvLearnMoreButton;

  @NonNull
  public final AppCompatTextView tvNotPackage;

  @NonNull
  public final Button tvOkButton;

  private ActivityTvNotPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvImageView, @NonNull Button tvLearnMoreButton,
      @NonNull AppCompatTextView tvNotPackage, @NonNull Button tvOkButton) {
    this.rootView = rootView;
    this.tvImageView = tvImageView;
    this.tvLearnMoreButton = tvLearnMoreButton;
    this.tvNotPackage = tvNotPackage;
    this.tvOkButton = tvOkButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvNotPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params on the root element are not applied until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvNotPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching is done by addView below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tv_not_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvNotPackageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: when only tv_ok_button is missing, three lookups succeed and the fourth breaks out
    // with id set to tv_ok_button, so that name reaches the message.
    missingId: {
      id = R.id.tv_image_view;
      ImageView tvImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvImageView == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_button;
      Button tvLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreButton == null) {
        break missingId;
      }

      id = R.id.tv_not_package;
      AppCompatTextView tvNotPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPackage == null) {
        break missingId;
      }

      id = R.id.tv_ok_button;
      Button tvOkButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOkButton == null) {
        break missingId;
      }

      // Reached only after all four views were found; the cast requires a RelativeLayout root.
      return new ActivityTvNotPackageBinding((RelativeLayout) rootView, tvImageView,
          tvLearnMoreButton, tvNotPackage, tvOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
