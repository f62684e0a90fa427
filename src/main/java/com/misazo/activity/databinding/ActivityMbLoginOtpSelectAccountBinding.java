/*
 * Binds the activity_mb_login_otp_select_account layout, a RelativeLayout root with a background
 * image, a LinearLayout container, a help text view, a submit button and an appcompat Toolbar.
 * inflate creates the views, and bind looks up all five by id in a fixed order. The binding is
 * built only if each view is found; the first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbLoginOtpSelectAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cellMbBgImageView;

  @NonNull
  public final LinearLayout mbContainer;

  @NonNull
  public final TextView mbHelpTextView;

  @NonNull
  public final Button mbSubmitButton;

  /**
   * This is the androidx.appcompat Toolbar type, so the view in the layout must be that class or a
   * subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar mbToolBar;

  private ActivityMbLoginOtpSelectAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbBgImageView, @NonNull LinearLayout mbContainer,
      @NonNull TextView mbHelpTextView, @NonNull Button mbSubmitButton,
      @NonNull Toolbar mbToolBar) {
    this.rootView = rootView;
    this.cellMbBgImageView = cellMbBgImageView;
    this.mbContainer = mbContainer;
    this.mbHelpTextView = mbHelpTextView;
    this.mbSubmitButton = mbSubmitButton;
    this.mbToolBar = mbToolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbLoginOtpSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbLoginOtpSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is not passed to the inflater, so parent is used only for layout params. The
    // addView below attaches the root, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_mb_login_otp_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbLoginOtpSelectAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Suppose both the container and the toolbar were absent. The break after the mb_container
    // lookup leaves id on that id, so the toolbar is never checked and the message names
    // mb_container only.
    missingId: {
      id = R.id.cell_mb_bg_image_view;
      ImageView cellMbBgImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbBgImageView == null) {
        break missingId;
      }

      id = R.id.mb_container;
      LinearLayout mbContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbContainer == null) {
        break missingId;
      }

      id = R.id.mb_help_text_view;
      TextView mbHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_submit_button;
      Button mbSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbSubmitButton == null) {
        break missingId;
      }

      id = R.id.mb_tool_bar;
      Toolbar mbToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbToolBar == null) {
        break missingId;
      }

      // The cast ties getRoot's RelativeLayout type to the layout, so a different root type fails
      // here with ClassCastException.
      return new ActivityMbLoginOtpSelectAccountBinding((RelativeLayout) rootView, cellMbBgImageView,
          mbContainer, mbHelpTextView, mbSubmitButton, mbToolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
