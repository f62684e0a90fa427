/*
 * Holds typed references to the eight required child views of the activity_mb_buy_package_detail
 * layout and its RelativeLayout root. inflate creates the tree without attaching, adds it to a
 * parent only on request, and passes it to bind. bind looks up each id in turn and either returns
 * the holder or throws with the name of the first id it did not find.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Created only through bind; the public final fields are fixed at that moment and later changes to
 * the tree are not reflected in them.
 */
public final class ActivityMbBuyPackageDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button mbCloseButton;

  /**
   * A separate required view from mbCloseButton; the layout must define both ids or bind fails.
   */
  @NonNull
  public final ImageButton mbCloseImageButton;

  @NonNull
  public final RecyclerView mbPackageBenefitsRecyclerView;

  @NonNull
  public final TextView mbPackageBenefitsTextView;

  @NonNull
  public final TextView mbPackageDetailTextView;

  @NonNull
  public final TextView mbPackageExpireTextView;

  @NonNull
  public final TextView mbPackageNameTextView;

  @NonNull
  public final TextView mbPackageTitleTextView;

  /**
   * Reached only from bind, so every argument has already been checked non-null.
   */
  private ActivityMbBuyPackageDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button mbCloseButton, @NonNull ImageButton mbCloseImageButton,
      @NonNull RecyclerView mbPackageBenefitsRecyclerView,
      @NonNull TextView mbPackageBenefitsTextView, @NonNull TextView mbPackageDetailTextView,
      @NonNull TextView mbPackageExpireTextView, @NonNull TextView mbPackageNameTextView,
      @NonNull TextView mbPackageTitleTextView) {
    this.rootView = rootView;
    this.mbCloseButton = mbCloseButton;
    this.mbCloseImageButton = mbCloseImageButton;
    this.mbPackageBenefitsRecyclerView = mbPackageBenefitsRecyclerView;
    this.mbPackageBenefitsTextView = mbPackageBenefitsTextView;
    this.mbPackageDetailTextView = mbPackageDetailTextView;
    this.mbPackageExpireTextView = mbPackageExpireTextView;
    this.mbPackageNameTextView = mbPackageNameTextView;
    this.mbPackageTitleTextView = mbPackageTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbBuyPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbBuyPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the root itself; attaching is done separately below so bind
    // always receives that root.
    View root = inflater.inflate(R.layout.activity_mb_buy_package_detail, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the holder is built with a cast to that type.
   */
  @NonNull
  public static ActivityMbBuyPackageDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups stop at the first null, so if both close views are missing only mb_close_button is
    // named, because it is checked first.
    missingId: {
      id = R.id.mb_close_button;
      Button mbCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (mbCloseButton == null) {
        break missingId;
      }

      id = R.id.mb_close_image_button;
      ImageButton mbCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbCloseImageButton == null) {
        break missingId;
      }

      id = R.id.mb_package_benefits_recycler_view;
      RecyclerView mbPackageBenefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageBenefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_package_benefits_text_view;
      TextView mbPackageBenefitsTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageBenefitsTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_detail_text_view;
      TextView mbPackageDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageDetailTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_expire_text_view;
      TextView mbPackageExpireTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageExpireTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_name_text_view;
      TextView mbPackageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageNameTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_title_text_view;
      TextView mbPackageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageTitleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; five of them are TextViews, so a swap would
      // compile and bind the wrong fields.
      return new ActivityMbBuyPackageDetailBinding((RelativeLayout) rootView, mbCloseButton,
          mbCloseImageButton, mbPackageBenefitsRecyclerView, mbPackageBenefitsTextView,
          mbPackageDetailTextView, mbPackageExpireTextView, mbPackageNameTextView,
          mbPackageTitleTextView);
    }
    // id still holds the failed lookup's value; getResourceName throws Resources.NotFoundException
    // if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
