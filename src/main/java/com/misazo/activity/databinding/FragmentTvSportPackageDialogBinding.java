/*
 * Binds the fragment_tv_sport_package_dialog layout, a RelativeLayout root with title and message
 * TextViews and OK and cancel Buttons. inflate builds the tree and passes its root to bind. bind
 * finds the four views in a fixed order and hands them to the private constructor, or throws
 * NullPointerException naming the first id it could not find.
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

public final class FragmentTvSportPackageDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button tvCancelButton;

  @NonNull
  public final TextView tvMessageTextView;

  @NonNull
  public final Button tvOkButton;

  @NonNull
  public final TextView tvTitleTextView;

  private FragmentTvSportPackageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button tvCancelButton, @NonNull TextView tvMessageTextView,
      @NonNull Button tvOkButton, @NonNull TextView tvTitleTextView) {
    this.rootView = rootView;
    this.tvCancelButton = tvCancelButton;
    this.tvMessageTextView = tvMessageTextView;
    this.tvOkButton = tvOkButton;
    this.tvTitleTextView = tvTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvSportPackageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSportPackageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the new root for bind; parent only supplies layout
    // params, and with attachToParent true it must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_tv_sport_package_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSportPackageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id holding the view that was missing; if only the OK button is absent, the
    // cancel button and message are found first and the title is never searched.
    missingId: {
      id = R.id.tv_cancel_button;
      Button tvCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelButton == null) {
        break missingId;
      }

      // This id and tv_title_textView mix cases, and each must match the layout's android:id
      // exactly, since resource names are case-sensitive.
      id = R.id.tv_message_textView;
      TextView tvMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTextView == null) {
        break missingId;
      }

      id = R.id.tv_ok_button;
      Button tvOkButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOkButton == null) {
        break missingId;
      }

      id = R.id.tv_title_textView;
      TextView tvTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTextView == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast assumes the root element is a
      // RelativeLayout.
      return new FragmentTvSportPackageDialogBinding((RelativeLayout) rootView, tvCancelButton,
          tvMessageTextView, tvOkButton, tvTitleTextView);
    }
    // Builds the message from the full resource name of the missing id, which ends in id/ and the
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
