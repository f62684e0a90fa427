/*
 * Gives typed access to a layout whose root LinearLayout holds a contact TextView and a subscribe
 * LinearLayout. Both inflate overloads end in bind, which looks up each required child by id and
 * throws if one is absent, so a binding object only exists with every field filled. The root view
 * is kept twice: privately for getRoot and publicly as layoutMbDetailStarterHintLayout.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class LayoutMbDetailStarterHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutMbDetailStarterContactButton;

  @NonNull
  public final LinearLayout layoutMbDetailStarterHintLayout;

  @NonNull
  public final LinearLayout layoutMbDetailStarterHintSubscribeButton;

  private LayoutMbDetailStarterHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layoutMbDetailStarterContactButton,
      @NonNull LinearLayout layoutMbDetailStarterHintLayout,
      @NonNull LinearLayout layoutMbDetailStarterHintSubscribeButton) {
    this.rootView = rootView;
    this.layoutMbDetailStarterContactButton = layoutMbDetailStarterContactButton;
    this.layoutMbDetailStarterHintLayout = layoutMbDetailStarterHintLayout;
    this.layoutMbDetailStarterHintSubscribeButton = layoutMbDetailStarterHintSubscribeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMbDetailStarterHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMbDetailStarterHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a given parent supply layout params, while
    // attaching stays a separate explicit step.
    View root = inflater.inflate(R.layout.layout_mb_detail_starter_hint, parent, false);
    // A true flag requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMbDetailStarterHintBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // resource id, which the code after the block turns into an error message.
    missingId: {
      id = R.id.layout_mb_detail_starter_contact_button;
      TextView layoutMbDetailStarterContactButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMbDetailStarterContactButton == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several children are missing, the error names the
      // contact button before the subscribe button.
      id = R.id.layout_mb_detail_starter_hint_subscribe_button;
      LinearLayout layoutMbDetailStarterHintSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutMbDetailStarterHintSubscribeButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind accepts only a view that is itself a
      // LinearLayout; any other type throws ClassCastException.
      LinearLayout layoutMbDetailStarterHintLayout = (LinearLayout) rootView;

      return new LayoutMbDetailStarterHintBinding((LinearLayout) rootView,
          layoutMbDetailStarterContactButton, layoutMbDetailStarterHintLayout,
          layoutMbDetailStarterHintSubscribeButton);
    }
    // getResourceName gives the full package:type/entry name, making the message point at the
    // exact id that is absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
