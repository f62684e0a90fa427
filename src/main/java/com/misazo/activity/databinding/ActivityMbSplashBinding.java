/*
 * Wraps the views of the activity_mb_splash layout, whose root must be a ConstraintLayout.
 * Inflating goes through bind, which finds an image view, a Lottie animation view and a progress
 * view in that order and passes them to the private constructor. A missing id makes bind throw
 * instead of returning a binding.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.misazo.activity.R;

import net.bohush.geometricprogressview.GeometricProgressView;

public final class ActivityMbSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mbSplashLogoImageView;

  /**
   * The layout must declare the Lottie class under this id; another view type fails the typed
   * assignment in bind.
   */
  @NonNull
  public final LottieAnimationView mbSplashLogoLottieView;

  @NonNull
  public final GeometricProgressView progressView;

  private ActivityMbSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mbSplashLogoImageView,
      @NonNull LottieAnimationView mbSplashLogoLottieView,
      @NonNull GeometricProgressView progressView) {
    this.rootView = rootView;
    this.mbSplashLogoImageView = mbSplashLogoImageView;
    this.mbSplashLogoLottieView = mbSplashLogoLottieView;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent's type
    // and still returns the root itself.
    View root = inflater.inflate(R.layout.activity_mb_splash, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbSplashBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if the image view is found but mb_splash_logo_lottie_view is not, the break leaves
    // id on that lookup, progressView is never searched, and that name is reported.
    missingId: {
      id = R.id.mb_splash_logo_image_view;
      ImageView mbSplashLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbSplashLogoImageView == null) {
        break missingId;
      }

      id = R.id.mb_splash_logo_lottie_view;
      LottieAnimationView mbSplashLogoLottieView = ViewBindings.findChildViewById(rootView, id);
      if (mbSplashLogoLottieView == null) {
        break missingId;
      }

      id = R.id.progressView;
      GeometricProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMbSplashBinding((ConstraintLayout) rootView, mbSplashLogoImageView,
          mbSplashLogoLottieView, progressView);
    }
    // Runs only after a break; turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
