/*
 * Binds the fragment_buy_package_dialog layout: a RelativeLayout root with a message TextView, a
 * title TextView and an OK Button. Inflation always goes through bind, which fetches the three
 * children by ID and throws if any is absent. An instance is therefore either fully populated or
 * never created.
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

public final class FragmentBuyPackageDialogBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; set only by the private constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbMessageTextView;

  @NonNull
  public final Button mbOkButton;

  @NonNull
  public final TextView mbTitleTextView;

  private FragmentBuyPackageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbMessageTextView, @NonNull Button mbOkButton,
      @NonNull TextView mbTitleTextView) {
    this.rootView = rootView;
    this.mbMessageTextView = mbMessageTextView;
    this.mbOkButton = mbOkButton;
    this.mbTitleTextView = mbTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyPackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent makes the addView call throw a NullPointerException.
   */
  @NonNull
  public static FragmentBuyPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent, when given, only shapes the layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_buy_package_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyPackageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run message, button, title; the first null breaks out with id holding that
    // view's ID, and the message names it.
    missingId: {
      id = R.id.mb_message_textView;
      TextView mbMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbMessageTextView == null) {
        break missingId;
      }

      id = R.id.mb_ok_button;
      Button mbOkButton = ViewBindings.findChildViewById(rootView, id);
      if (mbOkButton == null) {
        break missingId;
      }

      id = R.id.mb_title_textView;
      TextView mbTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbTitleTextView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout or the
      // cast throws.
      return new FragmentBuyPackageDialogBinding((RelativeLayout) rootView, mbMessageTextView,
          mbOkButton, mbTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
