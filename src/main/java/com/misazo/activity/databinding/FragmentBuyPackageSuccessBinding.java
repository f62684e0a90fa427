/*
 * Binds the fragment_buy_package_success layout: a RelativeLayout root holding a LinearLayout
 * container, two TextViews and an OK Button. inflate creates the view and delegates to bind, which
 * looks up the four children in order and constructs the binding only if all are present. Missing
 * IDs end in a NullPointerException naming the first one that was not found.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentBuyPackageSuccessBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type reflects the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mbDialogLinearLayout;

  @NonNull
  public final TextView mbMessageTextView;

  @NonNull
  public final Button mbOkButton;

  @NonNull
  public final TextView mbTitleTextView;

  /**
   * Private constructor; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentBuyPackageSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mbDialogLinearLayout, @NonNull TextView mbMessageTextView,
      @NonNull Button mbOkButton, @NonNull TextView mbTitleTextView) {
    this.rootView = rootView;
    this.mbDialogLinearLayout = mbDialogLinearLayout;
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
  public static FragmentBuyPackageSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent requires a non-null parent, since the new view is added to it with
   * addView.
   */
  @NonNull
  public static FragmentBuyPackageSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching only happens in the explicit branch below; a
    // non-null parent still sets the layout parameters.
    View root = inflater.inflate(R.layout.fragment_buy_package_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyPackageSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block exits on the first null lookup with id still set to that ID. If
    // mb_dialog_linearLayout is absent, the very first check breaks and the other three are never
    // searched.
    missingId: {
      id = R.id.mb_dialog_linearLayout;
      LinearLayout mbDialogLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbDialogLinearLayout == null) {
        break missingId;
      }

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

      // Runs only when all four children were found; the root cast to RelativeLayout follows those
      // checks.
      return new FragmentBuyPackageSuccessBinding((RelativeLayout) rootView, mbDialogLinearLayout,
          mbMessageTextView, mbOkButton, mbTitleTextView);
    }
    // Produces a readable resource name from the ID stored by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
