/*
 * Holds typed references to the views of the activity_tv_consent_accept_newer layout, so callers
 * avoid repeated lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds four required child views by ID and creates the object; it can also wrap a tree
 * inflated elsewhere. Only bind calls the private constructor, so every field is non-null once an
 * instance exists.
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

public final class ActivityTvConsentAcceptNewerBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the root view to RelativeLayout, so a layout
   * with another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton tvConsentAcceptAcceptButton;

  @NonNull
  public final AppCompatButton tvConsentAcceptDeclineButton;

  @NonNull
  public final AppCompatTextView tvConsentAcceptNewerRedButton;

  @NonNull
  public final AppCompatTextView tvConsentAcceptTermTextView;

  @NonNull
  public static ActivityTvConsentAcceptNewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

@NonNull
public static ActivityTvConsentAcceptNewerBinding inflate(
		@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent){
		// attachToParent is always false here, so parent only supplies layout parameters.
		// Attaching happens below, and passing true with a null parent fails on addView.
		View root = inflater.inflate(R.layout.activity_tv_consent_accept_newer, parent, false);
		if (attachToParent) {
			parent.addView(root);
    	}
    	return bind(root);
	}

	public static ActivityTvConsentAcceptNewerBinding bind(@NonNull View rootView) {

    	int id;
		// id is assigned before each lookup, so after a break it still holds the ID that was not
		// found. For example, if the accept button is found but the decline button is not, the
		// exception names tv_consent_accept_decline_button and the later lookups are skipped.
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

			id = R.id.tv_consent_accept_newer_red_button;
			AppCompatTextView tvConsentAcceptNewerRedButton = ViewBindings.findChildViewById(rootView, id);
			if (tvConsentAcceptNewerRedButton == null) {
				break missingId;
			}

			id = R.id.tv_consent_accept_term_text_view;
			AppCompatTextView tvConsentAcceptTermTextView = ViewBindings.findChildViewById(rootView, id);
			if (tvConsentAcceptTermTextView == null) {
				break missingId;
			}

			return new ActivityTvConsentAcceptNewerBinding((RelativeLayout) rootView, tvConsentAcceptAcceptButton,
					tvConsentAcceptDeclineButton, tvConsentAcceptNewerRedButton, tvConsentAcceptTermTextView);
    	}
        String missingId = rootView.getResources().getResourceName(id);
    	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityTvConsentAcceptNewerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton tvConsentAcceptAcceptButton,
      @NonNull AppCompatButton tvConsentAcceptDeclineButton,
      @NonNull AppCompatTextView tvConsentAcceptNewerRedButton,
      @NonNull AppCompatTextView tvConsentAcceptTermTextView) {
    this.rootView = rootView;
    this.tvConsentAcceptAcceptButton = tvConsentAcceptAcceptButton;
    this.tvConsentAcceptDeclineButton = tvConsentAcceptDeclineButton;
    this.tvConsentAcceptNewerRedButton = tvConsentAcceptNewerRedButton;
    this.tvConsentAcceptTermTextView = tvConsentAcceptTermTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
