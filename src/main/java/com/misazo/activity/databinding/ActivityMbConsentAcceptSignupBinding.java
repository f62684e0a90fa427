/*
 * Binds the four identified views of activity_mb_consent_accept_signup under a LinearLayout root:
 * two AppCompatButtons, a ScrollView and a WebView. inflate builds the tree and hands it to bind,
 * and bind can also wrap a tree the caller already holds. At the first id bind cannot find, it
 * throws a NullPointerException rather than return a partial binding.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * With a private constructor and final fields, each instance stays tied to one view tree for its
 * whole life.
 */
public final class ActivityMbConsentAcceptSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton mbConsentAcceptAcceptButton;

  @NonNull
  public final AppCompatButton mbConsentAcceptDeclineButton;

  @NonNull
  public final ScrollView mbConsentAcceptScrollView;

  /**
   * The binding only locates the WebView; it loads no page and applies no settings.
   */
  @NonNull
  public final WebView mbConsentAcceptWebView;

  private ActivityMbConsentAcceptSignupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton mbConsentAcceptAcceptButton,
      @NonNull AppCompatButton mbConsentAcceptDeclineButton,
      @NonNull ScrollView mbConsentAcceptScrollView, @NonNull WebView mbConsentAcceptWebView) {
    this.rootView = rootView;
    this.mbConsentAcceptAcceptButton = mbConsentAcceptAcceptButton;
    this.mbConsentAcceptDeclineButton = mbConsentAcceptDeclineButton;
    this.mbConsentAcceptScrollView = mbConsentAcceptScrollView;
    this.mbConsentAcceptWebView = mbConsentAcceptWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbConsentAcceptSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as giving no parent and attachToParent false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbConsentAcceptSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout parameters. The addView below does
    // the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mb_consent_accept_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbConsentAcceptSignupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Lookups run in field order, and the binding is built only when all four views are found.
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

      id = R.id.mb_consent_accept_scroll_view;
      ScrollView mbConsentAcceptScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mbConsentAcceptScrollView == null) {
        break missingId;
      }

      id = R.id.mb_consent_accept_web_view;
      WebView mbConsentAcceptWebView = ViewBindings.findChildViewById(rootView, id);
      if (mbConsentAcceptWebView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout, after all lookups
      // have passed.
      return new ActivityMbConsentAcceptSignupBinding((LinearLayout) rootView,
          mbConsentAcceptAcceptButton, mbConsentAcceptDeclineButton, mbConsentAcceptScrollView,
          mbConsentAcceptWebView);
    }
    // If the scroll view and the web view are both missing, the scroll view lookup runs first, so
    // only mb_consent_accept_scroll_view is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
