/*
 * Wraps the activity_tv_splash layout, exposing its logo image, Lottie animation view and progress
 * bar as typed fields. The inflate overloads create the tree, and bind checks for all three
 * children by id, throwing with the name of the first one missing.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misazo.activity.R;

/**
 * A binding belongs to the one tree it was bound to; each inflate call builds a new tree and
 * returns a new instance with new view references.
 */
public final class ActivityTvSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tvSplashLogo;

  @NonNull
  public final LottieAnimationView tvSplashLogoLottieView;

  @NonNull
  public final ProgressBar tvSplashProgressBar;

  private ActivityTvSplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tvSplashLogo,
      @NonNull LottieAnimationView tvSplashLogoLottieView,
      @NonNull ProgressBar tvSplashProgressBar) {
    this.rootView = rootView;
    this.tvSplashLogo = tvSplashLogo;
    this.tvSplashLogoLottieView = tvSplashLogoLottieView;
    this.tvSplashProgressBar = tvSplashProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, then adds the root to the parent itself;
    // in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tv_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvSplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_splash_logo;
      ImageView tvSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashLogo == null) {
        break missingId;
      }

      // This lookup runs only once tvSplashLogo was found; if the Lottie view is missing, the
      // message names tv_splash_logo_lottie_view and the progress bar is never looked up.
      id = R.id.tv_splash_logo_lottie_view;
      LottieAnimationView tvSplashLogoLottieView = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashLogoLottieView == null) {
        break missingId;
      }

      id = R.id.tv_splash_progress_bar;
      ProgressBar tvSplashProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSplashProgressBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityTvSplashBinding((RelativeLayout) rootView, tvSplashLogo,
          tvSplashLogoLottieView, tvSplashProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
