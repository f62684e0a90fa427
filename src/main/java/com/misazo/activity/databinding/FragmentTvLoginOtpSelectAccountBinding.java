/*
 * Binds the fragment_tv_login_otp_select_account layout, a RelativeLayout root with two required
 * children: a LinearLayout under tv_container and a Button under tv_submit_button. Inflated trees
 * and trees supplied by the caller both go through bind, which returns a binding only when both
 * ids resolve.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvLoginOtpSelectAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tvContainer;

  @NonNull
  public final Button tvSubmitButton;

  private FragmentTvLoginOtpSelectAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvContainer, @NonNull Button tvSubmitButton) {
    this.rootView = rootView;
    this.tvContainer = tvContainer;
    this.tvSubmitButton = tvSubmitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvLoginOtpSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvLoginOtpSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand when asked, so bind sees the layout's own root;
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_tv_login_otp_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvLoginOtpSelectAccountBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // tv_container is checked first, so if neither child exists the error names tv_container, not
    // tv_submit_button.
    missingId: {
      id = R.id.tv_container;
      LinearLayout tvContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvContainer == null) {
        break missingId;
      }

      id = R.id.tv_submit_button;
      Button tvSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitButton == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with a ClassCastException if the root of the tree is another
      // view type.
      return new FragmentTvLoginOtpSelectAccountBinding((RelativeLayout) rootView, tvContainer,
          tvSubmitButton);
    }
    // Maps the int id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
