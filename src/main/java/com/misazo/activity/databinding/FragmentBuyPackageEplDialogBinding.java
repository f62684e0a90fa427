/*
 * Binds the fragment_buy_package_epl_dialog layout, a RelativeLayout root with two Buttons and
 * three TextViews. Both inflate overloads create the view and then call bind, which resolves the
 * five children by ID in a fixed order before building the object. Every public field is therefore
 * non-null, and a layout missing any of those IDs produces an exception naming the first one that
 * was absent.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentBuyPackageEplDialogBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same view that was passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mbCancelButton;

  @NonNull
  public final TextView mbDialogDetailTextView;

  @NonNull
  public final TextView mbDialogTitleTextView;

  @NonNull
  public final TextView mbDialogUnavailableWebsiteTextView;

  @NonNull
  public final Button mbOkButton;

  /**
   * Only bind calls this, after confirming each of the five children exists.
   */
  private FragmentBuyPackageEplDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mbCancelButton, @NonNull TextView mbDialogDetailTextView,
      @NonNull TextView mbDialogTitleTextView,
      @NonNull TextView mbDialogUnavailableWebsiteTextView, @NonNull Button mbOkButton) {
    this.rootView = rootView;
    this.mbCancelButton = mbCancelButton;
    this.mbDialogDetailTextView = mbDialogDetailTextView;
    this.mbDialogTitleTextView = mbDialogTitleTextView;
    this.mbDialogUnavailableWebsiteTextView = mbDialogUnavailableWebsiteTextView;
    this.mbOkButton = mbOkButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyPackageEplDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must attach the root itself, for
    // example as a dialog's content.
    return inflate(inflater, null, false);
  }

  /**
   * parent is optional only while attachToParent is false; otherwise addView runs on it.
   */
  @NonNull
  public static FragmentBuyPackageEplDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; when attachToParent is true the attaching happens
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_buy_package_epl_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyPackageEplDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go cancel button, detail, title, unavailable-website text, OK button. Because id
    // is reassigned before each search, a layout lacking only mb_dialog_title_textView breaks out
    // at the third step with id set to that ID.
    missingId: {
      id = R.id.mb_cancel_button;
      Button mbCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (mbCancelButton == null) {
        break missingId;
      }

      id = R.id.mb_dialog_detail_textView;
      TextView mbDialogDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbDialogDetailTextView == null) {
        break missingId;
      }

      id = R.id.mb_dialog_title_textView;
      TextView mbDialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbDialogTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_dialog_unavailable_website_textView;
      TextView mbDialogUnavailableWebsiteTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbDialogUnavailableWebsiteTextView == null) {
        break missingId;
      }

      id = R.id.mb_ok_button;
      Button mbOkButton = ViewBindings.findChildViewById(rootView, id);
      if (mbOkButton == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; a root that is not a RelativeLayout would now
      // fail the cast.
      return new FragmentBuyPackageEplDialogBinding((RelativeLayout) rootView, mbCancelButton,
          mbDialogDetailTextView, mbDialogTitleTextView, mbDialogUnavailableWebsiteTextView,
          mbOkButton);
    }
    // Turns the stored numeric ID into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
