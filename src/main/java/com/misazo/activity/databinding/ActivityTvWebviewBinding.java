/*
 * Wraps the activity_tv_webview layout, whose LinearLayout root holds one required WebView,
 * tvWebviewWebView. bind either returns a binding with that view or throws naming its id, so
 * callers can load pages into the field without a null check.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView tvWebviewWebView;

  private ActivityTvWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull WebView tvWebviewWebView) {
    this.rootView = rootView;
    this.tvWebviewWebView = tvWebviewWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root has no layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tv_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With only one required child, the labeled block exits only when this lookup fails, so the
      // reported id is always tv_webview_web_view.
      id = R.id.tv_webview_web_view;
      WebView tvWebviewWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvWebviewWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTvWebviewBinding((LinearLayout) rootView, tvWebviewWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
