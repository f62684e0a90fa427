/*
 * Wraps the views of the activity_mb_sub_profile layout, whose root must be a LinearLayout. Both
 * inflate overloads end in bind, which finds a container, a done button, an edit image button and
 * a toolbar in that order. Only when all four are present does it call the private constructor.
 * The fields are final, so a binding always refers to the views it was built with.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbSubProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A FrameLayout placed under the toolbar's sibling ids; the binding only holds it and adds no
   * children.
   */
  @NonNull
  public final FrameLayout mbSubProfileContainer;

  @NonNull
  public final Button mbSubProfileDoneButton;

  @NonNull
  public final ImageButton mbSubProfileEditButton;

  @NonNull
  public final Toolbar mbSubProfileToolBar;

  private ActivityMbSubProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout mbSubProfileContainer, @NonNull Button mbSubProfileDoneButton,
      @NonNull ImageButton mbSubProfileEditButton, @NonNull Toolbar mbSubProfileToolBar) {
    this.rootView = rootView;
    this.mbSubProfileContainer = mbSubProfileContainer;
    this.mbSubProfileDoneButton = mbSubProfileDoneButton;
    this.mbSubProfileEditButton = mbSubProfileEditButton;
    this.mbSubProfileToolBar = mbSubProfileToolBar;
  }

  /**
   * Returns the LinearLayout root typed as such, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbSubProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbSubProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds layout params for parent's type, and the inflater
    // returns the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_mb_sub_profile, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the order of the field list, so a failure always names the first absent id in
   * that order.
   */
  @NonNull
  public static ActivityMbSubProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: with mb_sub_profile_container and mb_sub_profile_done_button found but
    // mb_sub_profile_edit_button missing, id stays on the edit button, the toolbar is not
    // searched, and the thrown message names the edit button.
    missingId: {
      id = R.id.mb_sub_profile_container;
      FrameLayout mbSubProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileContainer == null) {
        break missingId;
      }

      id = R.id.mb_sub_profile_done_button;
      Button mbSubProfileDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileDoneButton == null) {
        break missingId;
      }

      id = R.id.mb_sub_profile_edit_button;
      ImageButton mbSubProfileEditButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileEditButton == null) {
        break missingId;
      }

      id = R.id.mb_sub_profile_tool_bar;
      Toolbar mbSubProfileToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbSubProfileToolBar == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type, even when all
      // four ids were found.
      return new ActivityMbSubProfileBinding((LinearLayout) rootView, mbSubProfileContainer,
          mbSubProfileDoneButton, mbSubProfileEditButton, mbSubProfileToolBar);
    }
    // Reached only through a break; getResourceName turns the last id tried into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
