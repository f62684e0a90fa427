/*
 * Binds the auth layout, a RelativeLayout root holding one FrameLayout container, to typed fields.
 * inflate builds the tree from R.layout.activity_tv_auth and passes it to bind. bind finds the
 * container by ID and constructs the binding only if the container is present; otherwise it throws
 * with the container's resource name.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in every instance, because bind throws before construction when this FrameLayout is
   * absent.
   */
  @NonNull
  public final FrameLayout tvSignUpFragmentContainer;

  private ActivityTvAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout tvSignUpFragmentContainer) {
    this.rootView = rootView;
    this.tvSignUpFragmentContainer = tvSignUpFragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, happens afterwards,
    // so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tv_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvAuthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_sign_up_fragment_container;
      FrameLayout tvSignUpFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpFragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityTvAuthBinding((RelativeLayout) rootView, tvSignUpFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
