/*
 * Wraps the activity_mb_web_view layout, whose root must be a LinearLayout. bind finds the WebView
 * and then the toolbar. It builds the binding only if both exist and throws otherwise; both
 * inflate overloads go through it.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView mbWebView;

  @NonNull
  public final Toolbar mbWebViewToolbar;

  private ActivityMbWebViewBinding(@NonNull LinearLayout rootView, @NonNull WebView mbWebView,
      @NonNull Toolbar mbWebViewToolbar) {
    this.rootView = rootView;
    this.mbWebView = mbWebView;
    this.mbWebViewToolbar = mbWebViewToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent's type
    // and returns the root itself.
    View root = inflater.inflate(R.layout.activity_mb_web_view, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbWebViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if mb_web_view is missing, the break comes before the toolbar is searched, so id
    // still holds R.id.mb_web_view and that name is reported.
    missingId: {
      id = R.id.mb_web_view;
      WebView mbWebView = ViewBindings.findChildViewById(rootView, id);
      if (mbWebView == null) {
        break missingId;
      }

      id = R.id.mb_web_view_toolbar;
      Toolbar mbWebViewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mbWebViewToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMbWebViewBinding((LinearLayout) rootView, mbWebView, mbWebViewToolbar);
    }
    // Runs only after a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
