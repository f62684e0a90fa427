/*
 * Binds the activity_tv_contact_messager layout: a back control, its text, a QR image view and
 * tvNotPackage, all under a RelativeLayout root. The inflate methods create the tree and then call
 * bind, which locates each view by ID and stops at the first one that is absent. A successful bind
 * yields an object whose public final fields are all non-null for its whole lifetime.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityTvContactMessagerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root view to RelativeLayout, so another root type
   * fails before the constructor runs.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout rather than a button, so click handling is attached to the container.
   */
  @NonNull
  public final LinearLayout tvBuyPackageContactMessagerBackButton;

  @NonNull
  public final TextView tvBuyPackageContactMessagerBackTextView;

  @NonNull
  public final ImageView tvBuyPackageContactMessagerQrImageView;

  @NonNull
  public final AppCompatTextView tvNotPackage;

  @NonNull
  public static ActivityTvContactMessagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

@NonNull
public static ActivityTvContactMessagerBinding inflate(
		@NonNull LayoutInflater inflater,@Nullable ViewGroup parent,boolean attachToParent){
		// The root is never attached during inflation. When attachToParent is true, it is added
		// afterwards with addView, which requires a non-null parent.
		View root = inflater.inflate(R.layout.activity_tv_contact_messager, parent, false);
		if (attachToParent) {
			parent.addView(root);
    	}
    	return bind(root);
	}

	public static ActivityTvContactMessagerBinding bind(@NonNull View rootView) {

    	int id;
		// Lookups run in declaration order, and id is updated before each one. If the QR image
		// view is missing, id holds tv_buy_package_contact_messager_qr_image_view when the break
		// exits this block, and tvNotPackage is not looked up.
		missingId: {
			id = R.id.tv_buy_package_contact_messager_back_button;
			LinearLayout tvBuyPackageContactMessagerBackButton = ViewBindings.findChildViewById(rootView, id);
			if (tvBuyPackageContactMessagerBackButton == null) {
				break missingId;
			}

			id = R.id.tv_buy_package_contact_messager_back_textView;
			TextView tvBuyPackageContactMessagerBackTextView = ViewBindings.findChildViewById(rootView, id);
			if (tvBuyPackageContactMessagerBackTextView == null) {
				break missingId;
			}

			id = R.id.tv_buy_package_contact_messager_qr_image_view;
			ImageView tvBuyPackageContactMessagerQrImageView = ViewBindings.findChildViewById(rootView, id);
			if (tvBuyPackageContactMessagerQrImageView == null) {
				break missingId;
			}

			id = R.id.tv_not_package;
			AppCompatTextView tvNotPackage = ViewBindings.findChildViewById(rootView, id);
			if (tvNotPackage == null) {
				break missingId;
			}

			return new ActivityTvContactMessagerBinding((RelativeLayout) rootView,
					tvBuyPackageContactMessagerBackButton, tvBuyPackageContactMessagerBackTextView,
					tvBuyPackageContactMessagerQrImageView, tvNotPackage);
    	}
        // getResourceName converts the failing ID into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
    	throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityTvContactMessagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvBuyPackageContactMessagerBackButton,
      @NonNull TextView tvBuyPackageContactMessagerBackTextView,
      @NonNull ImageView tvBuyPackageContactMessagerQrImageView,
      @NonNull AppCompatTextView tvNotPackage) {
    this.rootView = rootView;
    this.tvBuyPackageContactMessagerBackButton = tvBuyPackageContactMessagerBackButton;
    this.tvBuyPackageContactMessagerBackTextView = tvBuyPackageContactMessagerBackTextView;
    this.tvBuyPackageContactMessagerQrImageView = tvBuyPackageContactMessagerQrImageView;
    this.tvNotPackage = tvNotPackage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
