/*
 * Gives typed access to the root and three required child views of the
 * fragment_tv_forget_password2_step3 layout. inflate creates the tree and delegates to bind. bind
 * finds each child by ID and throws at the first absent one; otherwise it builds an instance
 * holding final references.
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

public final class FragmentTvForgetPassword2Step3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the same tv_forget_password2_2_title_text_view ID as the step2 binding. Lookups are
   * confined to the root passed to bind, so the two layouts do not collide.
   */
  @NonNull
  public final TextView tvForgetPassword22TitleTextView;

  @NonNull
  public final LinearLayout tvForgetPassword23Container;

  @NonNull
  public final Button tvForgetPassword23SubmitButton;

  private FragmentTvForgetPassword2Step3Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvForgetPassword22TitleTextView,
      @NonNull LinearLayout tvForgetPassword23Container,
      @NonNull Button tvForgetPassword23SubmitButton) {
    this.rootView = rootView;
    this.tvForgetPassword22TitleTextView = tvForgetPassword22TitleTextView;
    this.tvForgetPassword23Container = tvForgetPassword23Container;
    this.tvForgetPassword23SubmitButton = tvForgetPassword23SubmitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvForgetPassword2Step3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvForgetPassword2Step3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return this layout's root, which bind
    // requires, while parent still yields layout parameters. Attaching happens manually below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tv_forget_password2_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvForgetPassword2Step3Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id unchanged. For example, a missing container
    // leaves id at tv_forget_password2_3_container, and the submit-button lookup is skipped.
    missingId: {
      id = R.id.tv_forget_password2_2_title_text_view;
      TextView tvForgetPassword22TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword22TitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_forget_password2_3_container;
      LinearLayout tvForgetPassword23Container = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword23Container == null) {
        break missingId;
      }

      id = R.id.tv_forget_password2_3_submit_button;
      Button tvForgetPassword23SubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword23SubmitButton == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException when the root is some other view type,
      // even after all three children were found.
      return new FragmentTvForgetPassword2Step3Binding((RelativeLayout) rootView,
          tvForgetPassword22TitleTextView, tvForgetPassword23Container,
          tvForgetPassword23SubmitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
