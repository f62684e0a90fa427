/*
 * Binds the activity_tv_redeem_code layout, a RelativeLayout root holding nine views: a code text
 * field, three buttons, two frame panels, two text views and an image view. inflate creates the
 * tree and passes its root to bind, which looks each id up in field order and hands every found
 * view to the private constructor, or throws naming the first missing id. The binding only holds
 * references; which panel is shown and what the views contain is left to its callers.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvRedeemCodeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so another root type in the
   * layout fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mbRedeemCodeCodeEditText;

  @NonNull
  public final Button mbRedeemCodeContactUsButton;

  @NonNull
  public final FrameLayout mbRedeemCodeFormPanel;

  @NonNull
  public final TextView mbRedeemCodeResultPackageExpireTextView;

  @NonNull
  public final TextView mbRedeemCodeResultPackageNameTextView;

  @NonNull
  public final FrameLayout mbRedeemCodeResultPanel;

  @NonNull
  public final Button mbRedeemCodeSubmitButton;

  @NonNull
  public final Button mbRedeemCodeSuccessBackButton;

  @NonNull
  public final ImageView mbRedeemCodeSuccessIconImageView;

  /**
   * Private so that instances exist only after bind has found all nine views; it stores the
   * arguments without checking them.
   */
  private ActivityTvRedeemCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText mbRedeemCodeCodeEditText, @NonNull Button mbRedeemCodeContactUsButton,
      @NonNull FrameLayout mbRedeemCodeFormPanel,
      @NonNull TextView mbRedeemCodeResultPackageExpireTextView,
      @NonNull TextView mbRedeemCodeResultPackageNameTextView,
      @NonNull FrameLayout mbRedeemCodeResultPanel, @NonNull Button mbRedeemCodeSubmitButton,
      @NonNull Button mbRedeemCodeSuccessBackButton,
      @NonNull ImageView mbRedeemCodeSuccessIconImageView) {
    this.rootView = rootView;
    this.mbRedeemCodeCodeEditText = mbRedeemCodeCodeEditText;
    this.mbRedeemCodeContactUsButton = mbRedeemCodeContactUsButton;
    this.mbRedeemCodeFormPanel = mbRedeemCodeFormPanel;
    this.mbRedeemCodeResultPackageExpireTextView = mbRedeemCodeResultPackageExpireTextView;
    this.mbRedeemCodeResultPackageNameTextView = mbRedeemCodeResultPackageNameTextView;
    this.mbRedeemCodeResultPanel = mbRedeemCodeResultPanel;
    this.mbRedeemCodeSubmitButton = mbRedeemCodeSubmitButton;
    this.mbRedeemCodeSuccessBackButton = mbRedeemCodeSuccessBackButton;
    this.mbRedeemCodeSuccessIconImageView = mbRedeemCodeSuccessIconImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout_ attributes have no
   * container to be resolved against.
   */
  @NonNull
  public static ActivityTvRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTvRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching is requested; the root is added by
    // addView below, which needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_tv_redeem_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on a view already holding this layout; lookups use ViewBindings.findChildViewById
   * beneath rootView.
   */
  @NonNull
  public static ActivityTvRedeemCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Setting id before each lookup keeps it on the view that failed. For example, if the submit
      // button (seventh lookup) is missing, the six views already found are dropped and the
      // message names mb_redeem_code_submit_button.
      id = R.id.mb_redeem_code_code_edit_text;
      EditText mbRedeemCodeCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeCodeEditText == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_contact_us_button;
      Button mbRedeemCodeContactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeContactUsButton == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_form_panel;
      FrameLayout mbRedeemCodeFormPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeFormPanel == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_result_package_expire_text_view;
      TextView mbRedeemCodeResultPackageExpireTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeResultPackageExpireTextView == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_result_package_name_text_view;
      TextView mbRedeemCodeResultPackageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeResultPackageNameTextView == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_result_panel;
      FrameLayout mbRedeemCodeResultPanel = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeResultPanel == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_submit_button;
      Button mbRedeemCodeSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeSubmitButton == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_success_back_button;
      Button mbRedeemCodeSuccessBackButton = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeSuccessBackButton == null) {
        break missingId;
      }

      id = R.id.mb_redeem_code_success_icon_image_view;
      ImageView mbRedeemCodeSuccessIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (mbRedeemCodeSuccessIconImageView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views; the cast of rootView to
      // RelativeLayout happens here.
      return new ActivityTvRedeemCodeBinding((RelativeLayout) rootView, mbRedeemCodeCodeEditText,
          mbRedeemCodeContactUsButton, mbRedeemCodeFormPanel,
          mbRedeemCodeResultPackageExpireTextView, mbRedeemCodeResultPackageNameTextView,
          mbRedeemCodeResultPanel, mbRedeemCodeSubmitButton, mbRedeemCodeSuccessBackButton,
          mbRedeemCodeSuccessIconImageView);
    }
    // Resolves the numeric id to its package:type/entry resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a binding is never handed out with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
