/*
 * Binds the activity_mb_help_center layout, whose RelativeLayout root carries six buttons, one
 * image button, one image view and eight text views. inflate creates the tree and passes it to
 * bind, which resolves the sixteen child views one by one in a fixed order. The binding is built
 * only when every view is found; the first absent id ends the search and is reported by name in a
 * NullPointerException. Callers reach the views through the public final fields and getRoot.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * All sixteen view fields are assigned once in the private constructor, which only bind calls, so
 * none is null after construction.
 */
public final class ActivityMbHelpCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mbBuyPackageButton;

  @NonNull
  public final Button mbCancelPackageButton;

  @NonNull
  public final Button mbCannotPlayButton;

  @NonNull
  public final Button mbChatButton;

  @NonNull
  public final ImageButton mbCloseImageButton;

  @NonNull
  public final Button mbErrorWatchingButton;

  @NonNull
  public final Button mbForgetPasswordButton;

  @NonNull
  public final TextView mbHelpCenterDetailTextView;

  @NonNull
  public final TextView mbHelpCenterEmailTextView;

  @NonNull
  public final TextView mbHelpCenterInformationTextView;

  @NonNull
  public final TextView mbHelpCenterTextView;

  @NonNull
  public final ImageView mbLogoMonomax;

  @NonNull
  public final TextView mbNeedHelpTextView;

  @NonNull
  public final TextView mbReadyHelpTextView;

  @NonNull
  public final TextView mbReportProblemTextView;

  @NonNull
  public final TextView mbSearchInformationTextView;

  /**
   * Arguments follow the same order as the lookups in bind, alphabetical by field name. Adding a
   * view therefore means updating the field, parameter, assignment, lookup and constructor call
   * together.
   */
  private ActivityMbHelpCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mbBuyPackageButton, @NonNull Button mbCancelPackageButton,
      @NonNull Button mbCannotPlayButton, @NonNull Button mbChatButton,
      @NonNull ImageButton mbCloseImageButton, @NonNull Button mbErrorWatchingButton,
      @NonNull Button mbForgetPasswordButton, @NonNull TextView mbHelpCenterDetailTextView,
      @NonNull TextView mbHelpCenterEmailTextView,
      @NonNull TextView mbHelpCenterInformationTextView, @NonNull TextView mbHelpCenterTextView,
      @NonNull ImageView mbLogoMonomax, @NonNull TextView mbNeedHelpTextView,
      @NonNull TextView mbReadyHelpTextView, @NonNull TextView mbReportProblemTextView,
      @NonNull TextView mbSearchInformationTextView) {
    this.rootView = rootView;
    this.mbBuyPackageButton = mbBuyPackageButton;
    this.mbCancelPackageButton = mbCancelPackageButton;
    this.mbCannotPlayButton = mbCannotPlayButton;
    this.mbChatButton = mbChatButton;
    this.mbCloseImageButton = mbCloseImageButton;
    this.mbErrorWatchingButton = mbErrorWatchingButton;
    this.mbForgetPasswordButton = mbForgetPasswordButton;
    this.mbHelpCenterDetailTextView = mbHelpCenterDetailTextView;
    this.mbHelpCenterEmailTextView = mbHelpCenterEmailTextView;
    this.mbHelpCenterInformationTextView = mbHelpCenterInformationTextView;
    this.mbHelpCenterTextView = mbHelpCenterTextView;
    this.mbLogoMonomax = mbLogoMonomax;
    this.mbNeedHelpTextView = mbNeedHelpTextView;
    this.mbReadyHelpTextView = mbReadyHelpTextView;
    this.mbReportProblemTextView = mbReportProblemTextView;
    this.mbSearchInformationTextView = mbSearchInformationTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root's own layout_ attributes have no
    // container to resolve against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so parent only supplies layout params.
    // The explicit addView below does the attaching, which requires a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.activity_mb_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbHelpCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break leaves id at the id just tried, so with sixteen lookups only the earliest missing
    // view is ever reported. For example, if both the chat button and the email text view were
    // absent, the message names mb_chat_button, because that lookup runs first.
    missingId: {
      id = R.id.mb_buy_package_button;
      Button mbBuyPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageButton == null) {
        break missingId;
      }

      id = R.id.mb_cancel_package_button;
      Button mbCancelPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbCancelPackageButton == null) {
        break missingId;
      }

      id = R.id.mb_cannot_play_button;
      Button mbCannotPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (mbCannotPlayButton == null) {
        break missingId;
      }

      id = R.id.mb_chat_button;
      Button mbChatButton = ViewBindings.findChildViewById(rootView, id);
      if (mbChatButton == null) {
        break missingId;
      }

      id = R.id.mb_close_imageButton;
      // This is the only ImageButton lookup. The declared type of the local decides the cast
      // applied to the generic result, so the view in the layout must be an ImageButton or a
      // subclass, or a ClassCastException occurs here.
      ImageButton mbCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbCloseImageButton == null) {
        break missingId;
      }

      id = R.id.mb_error_watching_button;
      Button mbErrorWatchingButton = ViewBindings.findChildViewById(rootView, id);
      if (mbErrorWatchingButton == null) {
        break missingId;
      }

      id = R.id.mb_forget_password_button;
      Button mbForgetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (mbForgetPasswordButton == null) {
        break missingId;
      }

      id = R.id.mb_help_center_detail_textView;
      TextView mbHelpCenterDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbHelpCenterDetailTextView == null) {
        break missingId;
      }

      id = R.id.mb_help_center_email_textView;
      TextView mbHelpCenterEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbHelpCenterEmailTextView == null) {
        break missingId;
      }

      id = R.id.mb_help_center_information_textView;
      TextView mbHelpCenterInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbHelpCenterInformationTextView == null) {
        break missingId;
      }

      id = R.id.mb_help_center_textView;
      TextView mbHelpCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbHelpCenterTextView == null) {
        break missingId;
      }

      id = R.id.mb_logo_monomax;
      ImageView mbLogoMonomax = ViewBindings.findChildViewById(rootView, id);
      if (mbLogoMonomax == null) {
        break missingId;
      }

      id = R.id.mb_need_help_textView;
      TextView mbNeedHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbNeedHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_ready_help_textView;
      TextView mbReadyHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbReadyHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_report_problem_textView;
      TextView mbReportProblemTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbReportProblemTextView == null) {
        break missingId;
      }

      id = R.id.mb_search_information_textView;
      TextView mbSearchInformationTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchInformationTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, matching getRoot's return type.
      // Another root type throws ClassCastException here instead of the missing-view error.
      return new ActivityMbHelpCenterBinding((RelativeLayout) rootView, mbBuyPackageButton,
          mbCancelPackageButton, mbCannotPlayButton, mbChatButton, mbCloseImageButton,
          mbErrorWatchingButton, mbForgetPasswordButton, mbHelpCenterDetailTextView,
          mbHelpCenterEmailTextView, mbHelpCenterInformationTextView, mbHelpCenterTextView,
          mbLogoMonomax, mbNeedHelpTextView, mbReadyHelpTextView, mbReportProblemTextView,
          mbSearchInformationTextView);
    }
    // The message joins the fixed prefix with a name of the form package:id/entry, for example
    // ending in id/mb_chat_button for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
