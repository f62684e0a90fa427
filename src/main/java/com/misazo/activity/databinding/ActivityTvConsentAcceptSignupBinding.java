/*
 * Gives typed access to the four views of the activity_tv_consent_accept_signup layout under a
 * LinearLayout root. Either inflate overload produces the tree and delegates to bind, which
 * resolves each view by ID in a fixed order. bind either returns a fully populated instance or
 * throws. Because the constructor is private, no instance can hold a null view field.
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

public final class ActivityTvConsentAcceptSignupBinding implements ViewBinding {
  /**
   * Layout root that getRoot returns. It is cast from the View given to bind, so the layout's top
   * element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton tvConsentAcceptAcceptButton;

  @NonNull
  public final AppCompatButton tvConsentAcceptDeclineButton;

  @NonNull
  public final ScrollView tvConsentAcceptScrollView;

  @NonNull
  public final WebView tvConsentAcceptWebView;

  @NonNull
  public static ActivityTvConsentAcceptSignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates detached from any parent.
    return inflate(inflater, null, false);
  }

@NonNull
public static ActivityTvConsentAcceptSignupBinding inflate(
		@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent){
		// Inflates without attaching so that attaching stays under this method's control. When
		// attachToParent is true, parent must be non-null because addView is called on it.
		View root = inflater.inflate(R.layout.activity_tv_consent_accept_signup, parent, false);
		if (attachToParent) {
			parent.addView(root);
    	}
    	return bind(root);
	}

	public static ActivityTvConsentAcceptSignupBinding bind(@NonNull View rootView) {

    	int id;
		// Each failed lookup breaks out of this block with id left at the view that failed. Only
		// the first missing view is reported: if the scroll view is absent, the web view is never
		// checked.
		missingId: {
			id = R.id.tv_consent_accept_accept_button;
			AppCompatButton tvConsentAcceptAcceptButton = ViewBindings.findChildViewById(rootView, id);
			if (tvConsentAcceptAcceptButton == null) {
				break missingId;
			}

			id = R.id.tv_consent_accept_decline_button;
			AppCompatButton tvConsentAcceptDeclineButton = ViewBindings.findChildViewById(rootView, id);
			if (tvConsentAcceptDeclineButton == null) {
				break missingId;
			}

			id = R.id.tv_consent_accept_scroll_view;
			ScrollView tvConsentAcceptScrollView = ViewBindings.findChildViewById(rootView, id);
			if (tvConsentAcceptScrollView == null) {
				break missingId;
			}

			id = R.id.tv_consent_accept_web_view;
			WebView tvConsentAcceptWebView = ViewBindings.findChildViewById(rootView, id);
			if (tvConsentAcceptWebView == null) {
				break missingId;
			}

			return new ActivityTvConsentAcceptSignupBinding((LinearLayout) rootView,
					tvConsentAcceptAcceptButton, tvConsentAcceptDeclineButton, tvConsentAcceptScrollView,
					tvConsentAcceptWebView);
    	}
        // Turns the numeric ID into its resource name so the exception message is readable rather
        // than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
    	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityTvConsentAcceptSignupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton tvConsentAcceptAcceptButton,
      @NonNull AppCompatButton tvConsentAcceptDeclineButton,
      @NonNull ScrollView tvConsentAcceptScrollView, @NonNull WebView tvConsentAcceptWebView) {
    this.rootView = rootView;
    this.tvConsentAcceptAcceptButton = tvConsentAcceptAcceptButton;
    this.tvConsentAcceptDeclineButton = tvConsentAcceptDeclineButton;
    this.tvConsentAcceptScrollView = tvConsentAcceptScrollView;
    this.tvConsentAcceptWebView = tvConsentAcceptWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
