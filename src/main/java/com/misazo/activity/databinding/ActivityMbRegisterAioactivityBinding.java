/*
 * Binds the register screen layout to typed references: inflate builds the view tree from
 * R.layout.activity_mb_register_aioactivity, and bind looks up eighteen child views by id in a
 * fixed order, stopping at the first one that is absent. Only when every lookup succeeds does bind
 * call the private constructor, which stores the root and each child in final fields. A missing
 * child ends in a NullPointerException naming that id's resource, so a caller gets either a
 * complete binding or none.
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

public final class ActivityMbRegisterAioactivityBinding implements ViewBinding {
  /**
   * The view handed to bind, kept as a RelativeLayout because bind casts it to that type before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and only from a lookup that bind
   * already checked against null, so on any built instance these references are non-null and stay
   * fixed.
   */
  @NonNull
  public final ImageView cellMbOnboardingPageImageView;

  /**
   * Declared as plain View, so the lookup accepts any view class carrying this id; the other
   * fields need the found view to be of their declared type.
   */
  @NonNull
  public final View mbProductDetailYearLine;

  @NonNull
  public final TextView mbRegisterAgreeAndText;

  @NonNull
  public final TextView mbRegisterAgreePrivacyText;

  @NonNull
  public final TextView mbRegisterAgreeTermAndPolicyText;

  @NonNull
  public final TextView mbRegisterAgreeText;

  @NonNull
  public final Button mbRegisterButton;

  @NonNull
  public final CheckBox mbRegisterCheckbox;

  @NonNull
  public final TextView mbRegisterHelpTextView;

  @NonNull
  public final Toolbar mbRegisterToolBar;

  @NonNull
  public final EditText mbRegisterUsernameEditText;

  @NonNull
  public final ImageView mbRegisterWrongingImageView;

  @NonNull
  public final RelativeLayout mbRegisterWrongingRelativeLayout;

  @NonNull
  public final TextView mbRegisterWrongingTextView;

  @NonNull
  public final TextView mbRegisterWrongingToLoginTextView;

  @NonNull
  public final ImageView mbWrongingImageView;

  @NonNull
  public final RelativeLayout mbWrongingRelativeLayout;

  @NonNull
  public final TextView mbWrongingTextView;

  /**
   * Private, so within this class instances come only from bind; it does no checks of its own and
   * relies on bind having rejected every null view.
   */
  private ActivityMbRegisterAioactivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cellMbOnboardingPageImageView, @NonNull View mbProductDetailYearLine,
      @NonNull TextView mbRegisterAgreeAndText, @NonNull TextView mbRegisterAgreePrivacyText,
      @NonNull TextView mbRegisterAgreeTermAndPolicyText, @NonNull TextView mbRegisterAgreeText,
      @NonNull Button mbRegisterButton, @NonNull CheckBox mbRegisterCheckbox,
      @NonNull TextView mbRegisterHelpTextView, @NonNull Toolbar mbRegisterToolBar,
      @NonNull EditText mbRegisterUsernameEditText, @NonNull ImageView mbRegisterWrongingImageView,
      @NonNull RelativeLayout mbRegisterWrongingRelativeLayout,
      @NonNull TextView mbRegisterWrongingTextView,
      @NonNull TextView mbRegisterWrongingToLoginTextView, @NonNull ImageView mbWrongingImageView,
      @NonNull RelativeLayout mbWrongingRelativeLayout, @NonNull TextView mbWrongingTextView) {
    this.rootView = rootView;
    this.cellMbOnboardingPageImageView = cellMbOnboardingPageImageView;
    this.mbProductDetailYearLine = mbProductDetailYearLine;
    this.mbRegisterAgreeAndText = mbRegisterAgreeAndText;
    this.mbRegisterAgreePrivacyText = mbRegisterAgreePrivacyText;
    this.mbRegisterAgreeTermAndPolicyText = mbRegisterAgreeTermAndPolicyText;
    this.mbRegisterAgreeText = mbRegisterAgreeText;
    this.mbRegisterButton = mbRegisterButton;
    this.mbRegisterCheckbox = mbRegisterCheckbox;
    this.mbRegisterHelpTextView = mbRegisterHelpTextView;
    this.mbRegisterToolBar = mbRegisterToolBar;
    this.mbRegisterUsernameEditText = mbRegisterUsernameEditText;
    this.mbRegisterWrongingImageView = mbRegisterWrongingImageView;
    this.mbRegisterWrongingRelativeLayout = mbRegisterWrongingRelativeLayout;
    this.mbRegisterWrongingTextView = mbRegisterWrongingTextView;
    this.mbRegisterWrongingToLoginTextView = mbRegisterWrongingToLoginTextView;
    this.mbWrongingImageView = mbWrongingImageView;
    this.mbWrongingRelativeLayout = mbWrongingRelativeLayout;
    this.mbWrongingTextView = mbWrongingTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so the root and all field views belong to one
    // tree.
    return rootView;
  }

  @NonNull
  public static ActivityMbRegisterAioactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbRegisterAioactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with a parent it still uses parent to build
    // the root's layout parameters, and the call returns the layout root itself rather than the
    // parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_mb_register_aioactivity, parent, false);
    // Attaching is done here instead, after inflating, and needs a non-null parent when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMbRegisterAioactivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every lookup assigns id before searching, so a break carries the failing id out of the
    // block; success returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookups run in this order and stop at the first null: if the layout lacked both
      // mb_register_button and mb_wronging_text_view, only mb_register_button would be reported,
      // and the other would surface only on a later run.
      id = R.id.cell_mb_onboarding_page_image_view;
      // A found view of another class than ImageView fails the assignment with a
      // ClassCastException rather than producing null.
      ImageView cellMbOnboardingPageImageView = ViewBindings.findChildViewById(rootView, id);
      if (cellMbOnboardingPageImageView == null) {
        break missingId;
      }

      id = R.id.mb_product_detail_year_line;
      View mbProductDetailYearLine = ViewBindings.findChildViewById(rootView, id);
      if (mbProductDetailYearLine == null) {
        break missingId;
      }

      id = R.id.mb_register_agree_and_text;
      TextView mbRegisterAgreeAndText = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterAgreeAndText == null) {
        break missingId;
      }

      id = R.id.mb_register_agree_privacy_text;
      TextView mbRegisterAgreePrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterAgreePrivacyText == null) {
        break missingId;
      }

      id = R.id.mb_register_agree_term_and_policy_text;
      TextView mbRegisterAgreeTermAndPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterAgreeTermAndPolicyText == null) {
        break missingId;
      }

      id = R.id.mb_register_agree_text;
      TextView mbRegisterAgreeText = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterAgreeText == null) {
        break missingId;
      }

      id = R.id.mb_register_button;
      Button mbRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterButton == null) {
        break missingId;
      }

      id = R.id.mb_register_checkbox;
      CheckBox mbRegisterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterCheckbox == null) {
        break missingId;
      }

      id = R.id.mb_register_help_text_view;
      TextView mbRegisterHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterHelpTextView == null) {
        break missingId;
      }

      id = R.id.mb_register_tool_bar;
      Toolbar mbRegisterToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterToolBar == null) {
        break missingId;
      }

      id = R.id.mb_register_username_edit_text;
      EditText mbRegisterUsernameEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterUsernameEditText == null) {
        break missingId;
      }

      id = R.id.mb_register_wronging_image_view;
      ImageView mbRegisterWrongingImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterWrongingImageView == null) {
        break missingId;
      }

      id = R.id.mb_register_wronging_relative_layout;
      RelativeLayout mbRegisterWrongingRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterWrongingRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mb_register_wronging_text_view;
      TextView mbRegisterWrongingTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterWrongingTextView == null) {
        break missingId;
      }

      id = R.id.mb_register_wronging_to_login_text_view;
      TextView mbRegisterWrongingToLoginTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbRegisterWrongingToLoginTextView == null) {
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

      // Casting the root to RelativeLayout throws ClassCastException when the bound view is of
      // another type, even if all children were found.
      return new ActivityMbRegisterAioactivityBinding((RelativeLayout) rootView,
          cellMbOnboardingPageImageView, mbProductDetailYearLine, mbRegisterAgreeAndText,
          mbRegisterAgreePrivacyText, mbRegisterAgreeTermAndPolicyText, mbRegisterAgreeText,
          mbRegisterButton, mbRegisterCheckbox, mbRegisterHelpTextView, mbRegisterToolBar,
          mbRegisterUsernameEditText, mbRegisterWrongingImageView, mbRegisterWrongingRelativeLayout,
          mbRegisterWrongingTextView, mbRegisterWrongingToLoginTextView, mbWrongingImageView,
          mbWrongingRelativeLayout, mbWrongingTextView);
    }
    // getResourceName yields a name of the form package:type/entry, for example one ending in
    // id/mb_register_checkbox when that checkbox was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning, so bind never hands back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
