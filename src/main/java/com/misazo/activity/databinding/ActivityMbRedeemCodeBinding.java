/*
 * Wraps the redeem-code screen's layout, activity_mb_redeem_code, in an object whose final fields
 * point straight at its eleven required child views, so callers never need findViewById. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up each child by id
 * and throws if any is absent. bind can also be called alone on a view that was inflated
 * elsewhere. A binding that bind returns has every field non-null, and the fields never change
 * after that.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMbRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView mbRedeemAgreeTermAndPolicyText;

  @NonNull
  public final TextView mbRedeemAgreeText;

  @NonNull
  public final CheckBox mbRedeemCodeCheckBox;

  @NonNull
  public final EditText mbRedeemCodeCodeEditText;

  @NonNull
  public final Button mbRedeemCodeSubmitButton;

  @NonNull
  public final Toolbar mbRedeemCodeToolBar;

  @NonNull
  public final TextView mbRegisterHelpTextView;

  @NonNull
  public final ImageView mbWrongingImageView;

  /**
   * The three mbWronging* ids are also looked up by the other bindings in this package, so each of
   * those screens must contain that same group of views.
   */
  @NonNull
  public final RelativeLayout mbWrongingRelativeLayout;

  @NonNull
  public final TextView mbWrongingTextView;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view.
   */
  private ActivityMbRedeemCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView mbRedeemAgreeTermAndPolicyText,
      @NonNull TextView mbRedeemAgreeText, @NonNull CheckBox mbRedeemCodeCheckBox,
      @NonNull EditText mbRedeemCodeCodeEditText, @NonNull Button mbRedeemCodeSubmitButton,
      @NonNull Toolbar mbRedeemCodeToolBar, @NonNull TextView mbRegisterHelpTextView,
      @NonNull ImageView mbWrongingImageView, @NonNull RelativeLayout mbWrongingRelativeLayout,
      @NonNull TextView mbWrongingTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.mbRedeemAgreeTermAndPolicyText = mbRedeemAgreeTermAndPolicyText;
    this.mbRedeemAgreeText = mbRedeemAgreeText;
    this.mbRedeemCodeCheckBox = mbRedeemCodeCheckBox;
    this.mbRedeemCodeCodeEditText = mbRedeemCodeCodeEditText;
    this.mbRedeemCodeSubmitButton = mbRedeemCodeSubmitButton;
    this.mbRedeemCodeToolBar = mbRedeemCodeToolBar;
    this.mbRegisterHelpTextView = mbRegisterHelpTextView;
    this.mbWrongingImageView = mbWrongingImageView;
    this.mbWrongingRelativeLayout = mbWrongingRelativeLayout;
    this.mbWrongingTextView = mbWrongingTextView;
  }

  /**
   * Returns the root with its concrete RelativeLayout type. This is the view to hand to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the parent only supplies layout params. LayoutInflater would
    // otherwise return the parent instead of the layout root, and bind needs the root. If
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_mb_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbRedeemCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks past the return to the error path below, with id still
    // holding the id that failed. Checking stops at the first missing view, so only that one is
    // reported even when several are absent.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.mb_redeem_agree_term_and_policy_text;
      TextView mbRedeemAgreeTermAndPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemAgreeTermAndPolicyText == null) {
        break missingId;
      }

      id = R.id.mb_redeem_agree_text;
      TextView mbRedeemAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemAgreeText == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_check_box;
      CheckBox mbRedeemCodeCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeCheckBox == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_code_edit_text;
      EditText mbRedeemCodeCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeCodeEditText == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_submit_button;
      Button mbRedeemCodeSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeSubmitButton == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_tool_bar;
      Toolbar mbRedeemCodeToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeToolBar == null) {
        break missingId;
      }

      id = R.id.mb_register_help_text_view;
      TextView mbRegisterHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_wronging_image_view;
      ImageView mbWrongingImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingImageView == null) {
        break missingId;
      }

      id = R.id.mb_wronging_relative_layout;
      RelativeLayout mbWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mb_wronging_text_view;
      TextView mbWrongingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbWrongingTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their view.
      return new ActivityMbRedeemCodeBinding((RelativeLayout) rootView, appBarLayout,
          mbRedeemAgreeTermAndPolicyText, mbRedeemAgreeText, mbRedeemCodeCheckBox,
          mbRedeemCodeCodeEditText, mbRedeemCodeSubmitButton, mbRedeemCodeToolBar,
          mbRegisterHelpTextView, mbWrongingImageView, mbWrongingRelativeLayout,
          mbWrongingTextView);
    }
    // getResourceName turns the int into its package:type/entry form. For example, a missing check
    // box is reported as com.misazo.activity:id/mb_redeem_code_check_box, which reads better in a
    // crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
