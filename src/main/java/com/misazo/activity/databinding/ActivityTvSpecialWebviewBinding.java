/*
 * Wraps the activity_tv_special_webview layout so callers reach its web view, back row, back
 * label, contact button and trouble button through typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up every required child in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. It builds the binding only
 * after all lookups succeed.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Each field is final and set only by the private constructor, which bind reaches after all five
 * lookups succeed, so none is ever null.
 */
public final class ActivityTvSpecialWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView tvBuyPackageSpeciaWebviewWebView;

  @NonNull
  public final LinearLayout tvBuyPackageSpecialBackButton;

  @NonNull
  public final TextView tvBuyPackageSpecialBackTextView;

  @NonNull
  public final Button tvBuyPackageSpecialContactButton;

  @NonNull
  public final Button tvBuyPackageSpecialTroubleButton;

  private ActivityTvSpecialWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView tvBuyPackageSpeciaWebviewWebView,
      @NonNull LinearLayout tvBuyPackageSpecialBackButton,
      @NonNull TextView tvBuyPackageSpecialBackTextView,
      @NonNull Button tvBuyPackageSpecialContactButton,
      @NonNull Button tvBuyPackageSpecialTroubleButton) {
    this.rootView = rootView;
    this.tvBuyPackageSpeciaWebviewWebView = tvBuyPackageSpeciaWebviewWebView;
    this.tvBuyPackageSpecialBackButton = tvBuyPackageSpecialBackButton;
    this.tvBuyPackageSpecialBackTextView = tvBuyPackageSpecialBackTextView;
    this.tvBuyPackageSpecialContactButton = tvBuyPackageSpecialContactButton;
    this.tvBuyPackageSpecialTroubleButton = tvBuyPackageSpecialTroubleButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTvSpecialWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until something such as
    // setContentView adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvSpecialWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes the root's layout params, and
    // attaching is done by hand below, so attachToParent true with a null parent throws in
    // addView.
    View root = inflater.inflate(R.layout.activity_tv_special_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTvSpecialWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order only decides which id is reported: if the contact button is absent, the first three
      // lookups pass and id is left holding R.id.tv_buy_package_special_contact_button.
      id = R.id.tv_buy_package_specia_webview_web_view;
      // The generic result is cast to WebView on assignment, so a view of another class under this
      // id throws ClassCastException rather than taking the null path.
      WebView tvBuyPackageSpeciaWebviewWebView = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageSpeciaWebviewWebView == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_special_back_button;
      LinearLayout tvBuyPackageSpecialBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageSpecialBackButton == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_special_back_textView;
      TextView tvBuyPackageSpecialBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageSpecialBackTextView == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_special_contact_button;
      Button tvBuyPackageSpecialContactButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageSpecialContactButton == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_special_trouble_button;
      Button tvBuyPackageSpecialTroubleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageSpecialTroubleButton == null) {
        break missingId;
      }

      return new ActivityTvSpecialWebviewBinding((RelativeLayout) rootView,
          tvBuyPackageSpeciaWebviewWebView, tvBuyPackageSpecialBackButton,
          tvBuyPackageSpecialBackTextView, tvBuyPackageSpecialContactButton,
          tvBuyPackageSpecialTroubleButton);
    }
    // getResourceName gives the id in its package:type/entry form, so the message names the view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
