/*
 * Binds the four identified views of activity_mb_consent_accept_newer, whose root is a
 * RelativeLayout: two AppCompatButtons and two AppCompatTextViews. Both inflate methods end in
 * bind. bind looks up each id in order and throws on the first one missing, so a returned binding
 * holds all four views.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Only bind constructs this. Its fields are final and callers read them directly.
 */
public final class ActivityMbConsentAcceptNewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton mbConsentAcceptAcceptButton;

  @NonNull
  public final AppCompatButton mbConsentAcceptDeclineButton;

  /**
   * The type is AppCompatTextView, not AppCompatButton, so code using this field gets only the
   * text view API.
   */
  @NonNull
  public final AppCompatTextView mbConsentAcceptNewerRedButton;

  @NonNull
  public final AppCompatTextView mbConsentAcceptTermTextView;

  private ActivityMbConsentAcceptNewerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton mbConsentAcceptAcceptButton,
      @NonNull AppCompatButton mbConsentAcceptDeclineButton,
      @NonNull AppCompatTextView mbConsentAcceptNewerRedButton,
      @NonNull AppCompatTextView mbConsentAcceptTermTextView) {
    this.rootView = rootView;
    this.mbConsentAcceptAcceptButton = mbConsentAcceptAcceptButton;
    this.mbConsentAcceptDeclineButton = mbConsentAcceptDeclineButton;
    this.mbConsentAcceptNewerRedButton = mbConsentAcceptNewerRedButton;
    this.mbConsentAcceptTermTextView = mbConsentAcceptTermTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbConsentAcceptNewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbConsentAcceptNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from
    // parent without attaching. Attaching happens below only when attachToParent is true, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_mb_consent_accept_newer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbConsentAcceptNewerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // The first null lookup breaks out with id set to that view's id, and no later lookups run.
    missingId: {
      id = R.id.mb_consent_accept_accept_button;
      AppCompatButton mbConsentAcceptAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (mbConsentAcceptAcceptButton == null) {
        break missingId;
      }

      id = R.id.mb_consent_accept_decline_button;
      AppCompatButton mbConsentAcceptDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (mbConsentAcceptDeclineButton == null) {
        break missingId;
      }

      id = R.id.mb_consent_accept_newer_red_button;
      AppCompatTextView mbConsentAcceptNewerRedButton = ViewBindings.findChildViewById(rootView, id);
      if (mbConsentAcceptNewerRedButton == null) {
        break missingId;
      }

      id = R.id.mb_consent_accept_term_text_view;
      AppCompatTextView mbConsentAcceptTermTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbConsentAcceptTermTextView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a RelativeLayout. This can happen
      // only after all four lookups have passed.
      return new ActivityMbConsentAcceptNewerBinding((RelativeLayout) rootView,
          mbConsentAcceptAcceptButton, mbConsentAcceptDeclineButton, mbConsentAcceptNewerRedButton,
          mbConsentAcceptTermTextView);
    }
    // For example, if only mb_consent_accept_term_text_view is missing, the first three lookups
    // pass and id keeps the fourth id. The message then ends with
    // package:id/mb_consent_accept_term_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
