/*
 * Binds the fragment_tv_term_of_service layout, a FrameLayout root holding one WebView. inflate
 * creates the tree and passes its root to bind, which finds the WebView or throws
 * NullPointerException naming its id.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvTermOfServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView tvTermOfServiceWebView;

  private FragmentTvTermOfServiceBinding(@NonNull FrameLayout rootView,
      @NonNull WebView tvTermOfServiceWebView) {
    this.rootView = rootView;
    this.tvTermOfServiceWebView = tvTermOfServiceWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvTermOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvTermOfServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root; with attachToParent true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tv_term_of_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvTermOfServiceBinding bind(@NonNull View rootView) {
    // With only one view the lookup needs no labeled block, and any error names
    // tv_term_of_service_web_view.
    int id = R.id.tv_term_of_service_web_view;
    WebView tvTermOfServiceWebView = ViewBindings.findChildViewById(rootView, id);
    if (tvTermOfServiceWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the root element is a FrameLayout; any other root type throws
    // ClassCastException here.
    return new FragmentTvTermOfServiceBinding((FrameLayout) rootView, tvTermOfServiceWebView);
  }
}
