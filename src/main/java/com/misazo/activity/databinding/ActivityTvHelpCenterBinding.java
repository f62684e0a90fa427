/*
 * Wraps the help-center layout in a typed holder: inflate builds the tree from
 * R.layout.activity_tv_help_center and hands its root to bind, which finds eight child views by ID
 * and passes them, with the root, to the private constructor. All fields are final and set once,
 * so a holder exists only when every one of the eight views was found. Otherwise bind throws
 * before any object is made. Callers reach the tree through getRoot and the public view fields.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvHelpCenterBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to RelativeLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvContactedTextView;

  @NonNull
  public final Button tvHelpCenterBackButton;

  @NonNull
  public final Button tvHelpCenterChatButton;

  @NonNull
  public final Button tvHelpCenterMailButton;

  @NonNull
  public final Button tvHelpCenterOtherButton;

  @NonNull
  public final ImageView tvQrImageView;

  @NonNull
  public final ProgressBar tvQrProgressBar;

  @NonNull
  public final AppCompatTextView tvQrcodeReportProblemTextView;

  private ActivityTvHelpCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvContactedTextView, @NonNull Button tvHelpCenterBackButton,
      @NonNull Button tvHelpCenterChatButton, @NonNull Button tvHelpCenterMailButton,
      @NonNull Button tvHelpCenterOtherButton, @NonNull ImageView tvQrImageView,
      @NonNull ProgressBar tvQrProgressBar,
      @NonNull AppCompatTextView tvQrcodeReportProblemTextView) {
    this.rootView = rootView;
    this.tvContactedTextView = tvContactedTextView;
    this.tvHelpCenterBackButton = tvHelpCenterBackButton;
    this.tvHelpCenterChatButton = tvHelpCenterChatButton;
    this.tvHelpCenterMailButton = tvHelpCenterMailButton;
    this.tvHelpCenterOtherButton = tvHelpCenterOtherButton;
    this.tvQrImageView = tvQrImageView;
    this.tvQrProgressBar = tvQrProgressBar;
    this.tvQrcodeReportProblemTextView = tvQrcodeReportProblemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root element are not applied, and the view
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is forced false here and done by addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tv_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTvHelpCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // path, with id still holding the ID that was just looked up.
    missingId: {
      id = R.id.tv_contacted_text_view;
      AppCompatTextView tvContactedTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvContactedTextView == null) {
        break missingId;
      }

      id = R.id.tv_help_center_back_button;
      Button tvHelpCenterBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenterBackButton == null) {
        break missingId;
      }

      id = R.id.tv_help_center_chat_button;
      Button tvHelpCenterChatButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenterChatButton == null) {
        break missingId;
      }

      id = R.id.tv_help_center_mail_button;
      Button tvHelpCenterMailButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenterMailButton == null) {
        break missingId;
      }

      id = R.id.tv_help_center_other_button;
      Button tvHelpCenterOtherButton = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenterOtherButton == null) {
        break missingId;
      }

      id = R.id.tv_qr_image_view;
      ImageView tvQrImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvQrImageView == null) {
        break missingId;
      }

      id = R.id.tv_qr_progress_bar;
      ProgressBar tvQrProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvQrProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_qrcode_report_problem_text_view;
      AppCompatTextView tvQrcodeReportProblemTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcodeReportProblemTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivityTvHelpCenterBinding((RelativeLayout) rootView, tvContactedTextView,
          tvHelpCenterBackButton, tvHelpCenterChatButton, tvHelpCenterMailButton,
          tvHelpCenterOtherButton, tvQrImageView, tvQrProgressBar, tvQrcodeReportProblemTextView);
    }
    // Example: if tv_qr_image_view is absent, the first five lookups succeed and the sixth breaks
    // out, so the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as a NullPointerException, so code that wants to catch it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
