/*
 * Holds typed references into the onboarding layout: three buttons, a page indicator and a
 * RecyclerView, all under a LinearLayout root. The inflate overloads build the tree from
 * R.layout.activity_mb_onboarding and pass it to bind. bind finds each child by id and either
 * returns a fully populated binding or throws, naming the first view it could not find. Once
 * built, the instance only hands out these final references.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.rd.PageIndicatorView;

public final class ActivityMbOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mbOnboardingLoginButton;

  /**
   * This type comes from the com.rd library rather than the platform, so if the layout declares a
   * different view class under this id, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PageIndicatorView mbOnboardingPageIndicatorView;

  @NonNull
  public final RecyclerView mbOnboardingRecyclerView;

  @NonNull
  public final Button mbOnboardingRegisterButton;

  @NonNull
  public final Button mbOnboardingSkipButton;

  private ActivityMbOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull Button mbOnboardingLoginButton,
      @NonNull PageIndicatorView mbOnboardingPageIndicatorView,
      @NonNull RecyclerView mbOnboardingRecyclerView, @NonNull Button mbOnboardingRegisterButton,
      @NonNull Button mbOnboardingSkipButton) {
    this.rootView = rootView;
    this.mbOnboardingLoginButton = mbOnboardingLoginButton;
    this.mbOnboardingPageIndicatorView = mbOnboardingPageIndicatorView;
    this.mbOnboardingRecyclerView = mbOnboardingRecyclerView;
    this.mbOnboardingRegisterButton = mbOnboardingRegisterButton;
    this.mbOnboardingSkipButton = mbOnboardingSkipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. If a parent is given, it
    // only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_mb_onboarding, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Five lookups run in a fixed order, and the first null breaks out with id still set to that
    // view's id. So a layout missing both the register and skip buttons reports only the register
    // button, which is checked first.
    missingId: {
      id = R.id.mb_onboarding_login_button;
      Button mbOnboardingLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (mbOnboardingLoginButton == null) {
        break missingId;
      }

      id = R.id.mb_onboarding_page_indicator_view;
      PageIndicatorView mbOnboardingPageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (mbOnboardingPageIndicatorView == null) {
        break missingId;
      }

      id = R.id.mb_onboarding_recycler_view;
      RecyclerView mbOnboardingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbOnboardingRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_onboarding_register_button;
      Button mbOnboardingRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (mbOnboardingRegisterButton == null) {
        break missingId;
      }

      id = R.id.mb_onboarding_skip_button;
      Button mbOnboardingSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (mbOnboardingSkipButton == null) {
        break missingId;
      }

      // Reaching here means all five views were found. The root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityMbOnboardingBinding((LinearLayout) rootView, mbOnboardingLoginButton,
          mbOnboardingPageIndicatorView, mbOnboardingRecyclerView, mbOnboardingRegisterButton,
          mbOnboardingSkipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
