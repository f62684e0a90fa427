/*
 * Holds direct references to the views of the fragment_tv_signup_with_tel_no layout, so callers
 * can reach them without looking each one up by id again. Either inflate overload builds the view
 * tree and passes its root to bind. bind looks up each required child by id and stops at the first
 * one absent, or else hands all of them to the private constructor. The root must be a
 * LinearLayout and every listed id must exist under it. A missing id raises NullPointerException
 * naming that id, and a root of another type fails the cast with ClassCastException.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class FragmentTvSignupWithTelNoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tvRegisterWrongingImageView;

  @NonNull
  public final RelativeLayout tvRegisterWrongingRelativeLayout;

  @NonNull
  public final TextView tvRegisterWrongingTextView;

  @NonNull
  public final TextView tvRegisterWrongingToLoginTextView;

  @NonNull
  public final RelativeLayout tvSignUpFoundProblemTelnoRelativeLayout;

  @NonNull
  public final Button tvSignupButton;

  @NonNull
  public final RelativeLayout tvSignupWithQrRelativeLayout;

  /**
   * Declared as EditText although its name ends in TextView, so callers get the editable type
   * without casting.
   */
  @NonNull
  public final EditText tvSignupWithTelnoTelnoTextView;

  @NonNull
  public final Button tvTermOfServiceButton;

  @NonNull
  public final ImageView tvWrongingImageView;

  @NonNull
  public final RelativeLayout tvWrongingRelativeLayout;

  @NonNull
  public final TextView tvWrongingTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself stores the references without checking them.
   */
  private FragmentTvSignupWithTelNoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tvRegisterWrongingImageView,
      @NonNull RelativeLayout tvRegisterWrongingRelativeLayout,
      @NonNull TextView tvRegisterWrongingTextView,
      @NonNull TextView tvRegisterWrongingToLoginTextView,
      @NonNull RelativeLayout tvSignUpFoundProblemTelnoRelativeLayout,
      @NonNull Button tvSignupButton, @NonNull RelativeLayout tvSignupWithQrRelativeLayout,
      @NonNull EditText tvSignupWithTelnoTelnoTextView, @NonNull Button tvTermOfServiceButton,
      @NonNull ImageView tvWrongingImageView, @NonNull RelativeLayout tvWrongingRelativeLayout,
      @NonNull TextView tvWrongingTextView) {
    this.rootView = rootView;
    this.tvRegisterWrongingImageView = tvRegisterWrongingImageView;
    this.tvRegisterWrongingRelativeLayout = tvRegisterWrongingRelativeLayout;
    this.tvRegisterWrongingTextView = tvRegisterWrongingTextView;
    this.tvRegisterWrongingToLoginTextView = tvRegisterWrongingToLoginTextView;
    this.tvSignUpFoundProblemTelnoRelativeLayout = tvSignUpFoundProblemTelnoRelativeLayout;
    this.tvSignupButton = tvSignupButton;
    this.tvSignupWithQrRelativeLayout = tvSignupWithQrRelativeLayout;
    this.tvSignupWithTelnoTelnoTextView = tvSignupWithTelnoTelnoTextView;
    this.tvTermOfServiceButton = tvTermOfServiceButton;
    this.tvWrongingImageView = tvWrongingImageView;
    this.tvWrongingRelativeLayout = tvWrongingRelativeLayout;
    this.tvWrongingTextView = tvWrongingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout_ attributes on the layout's root element are ignored and the
   * caller must supply layout params when adding the root to a container.
   */
  @NonNull
  public static FragmentTvSignupWithTelNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvSignupWithTelNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true inflate would return parent
    // instead of the new root and bind would search the wrong view; parent here only supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_tv_signup_with_tel_no, parent, false);
    // Attaching is done by hand after inflating, so with attachToParent true the parent must be
    // non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvSignupWithTelNoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found. The checks run in the order below. For example, if the first five
    // succeed and tv_signup_button is absent, id stays R.id.tv_signup_button and the last six
    // views are never searched.
    missingId: {
      id = R.id.tv_register_wronging_image_view;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // the result is cast to the declared type on assignment, so a view of another type under
      // this id throws ClassCastException instead.
      ImageView tvRegisterWrongingImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterWrongingImageView == null) {
        break missingId;
      }

      id = R.id.tv_register_wronging_relative_layout;
      RelativeLayout tvRegisterWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterWrongingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_register_wronging_text_view;
      TextView tvRegisterWrongingTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterWrongingTextView == null) {
        break missingId;
      }

      id = R.id.tv_register_wronging_to_login_text_view;
      TextView tvRegisterWrongingToLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterWrongingToLoginTextView == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_found_problem_telno_relative_layout;
      RelativeLayout tvSignUpFoundProblemTelnoRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpFoundProblemTelnoRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_signup_button;
      Button tvSignupButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupButton == null) {
        break missingId;
      }

      id = R.id.tv_signup_with_qr_relative_layout;
      RelativeLayout tvSignupWithQrRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupWithQrRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_signup_with_telno_telno_text_view;
      EditText tvSignupWithTelnoTelnoTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSignupWithTelnoTelnoTextView == null) {
        break missingId;
      }

      id = R.id.tv_term_of_service_button;
      Button tvTermOfServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (tvTermOfServiceButton == null) {
        break missingId;
      }

      id = R.id.tv_wronging_image_view;
      ImageView tvWrongingImageView = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongingImageView == null) {
        break missingId;
      }

      id = R.id.tv_wronging_relative_layout;
      RelativeLayout tvWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_wronging_text_view;
      TextView tvWrongingTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongingTextView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new FragmentTvSignupWithTelNoBinding((LinearLayout) rootView,
          tvRegisterWrongingImageView, tvRegisterWrongingRelativeLayout, tvRegisterWrongingTextView,
          tvRegisterWrongingToLoginTextView, tvSignUpFoundProblemTelnoRelativeLayout,
          tvSignupButton, tvSignupWithQrRelativeLayout, tvSignupWithTelnoTelnoTextView,
          tvTermOfServiceButton, tvWrongingImageView, tvWrongingRelativeLayout,
          tvWrongingTextView);
    }
    // getResourceName gives the full name of the id, which ends in id/ and the entry name, so a
    // missing button yields a message ending in id/tv_signup_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
