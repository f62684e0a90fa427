/*
 * Connects a settings screen's layout to typed Java fields so calling code can reach each of its
 * views without looking them up again. Both inflate overloads build the view tree and then hand
 * its root to bind, and bind is the only place an instance is built. bind fetches 48 views by
 * resource ID in a fixed order, and the first one it cannot find stops the search with an
 * exception naming that ID. When bind succeeds, every public field holds a non-null view for the
 * life of the instance, and getRoot gives back the FrameLayout that holds them all.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * All fields are final and set once in the private constructor, so an instance is a fixed snapshot
 * of one inflated view tree. A second inflation needs a new binding, because this one keeps
 * pointing at the old views.
 */
public final class FragmentTvSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which lets callers reach the layout's top-level
   * FrameLayout without being able to replace it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public fields from here on are read-only handles to views inside rootView, one per
   * resource ID that bind looks up. Each is marked NonNull because bind throws instead of
   * returning a binding with any view missing.
   */
  @NonNull
  public final RecyclerView tvSettingAccountAddOnPackageRecyclerView;

  @NonNull
  public final AppCompatTextView tvSettingAccountAddOnPackageTextView;

  @NonNull
  public final Button tvSettingAccountChangeLanguageButton;

  @NonNull
  public final Button tvSettingAccountDeleteButton;

  @NonNull
  public final Button tvSettingAccountDevicesButton;

  @NonNull
  public final AppCompatTextView tvSettingAccountInfoAddonPackageDesc;

  @NonNull
  public final AppCompatTextView tvSettingAccountInfoAddonPackageExpire;

  @NonNull
  public final AppCompatTextView tvSettingAccountInfoAddonPackageType;

  @NonNull
  public final Button tvSettingAccountInfoButton;

  @NonNull
  public final AppCompatTextView tvSettingAccountInfoEmailTextView;

  @NonNull
  public final LinearLayout tvSettingAccountInfoExtraPackageLayout;

  @NonNull
  public final AppCompatTextView tvSettingAccountInfoMainPackageExpire;

  @NonNull
  public final LinearLayout tvSettingAccountInfoMainPackageLayout;

  @NonNull
  public final AppCompatTextView tvSettingAccountInfoMainPackageName;

  @NonNull
  public final AppCompatTextView tvSettingAccountInfoMainPackageType;

  @NonNull
  public final LinearLayout tvSettingAccountInfoPackageExpiredLayout;

  @NonNull
  public final LinearLayout tvSettingAccountInfoPanel;

  /**
   * Typed as LinearLayout, so code using this field gets layout methods, not Button ones. bind
   * casts whatever view carries this ID to that type.
   */
  @NonNull
  public final LinearLayout tvSettingAccountInfoResubscribeButton;

  @NonNull
  public final AppCompatTextView tvSettingAccountInfoSubscriptionPlanTextView;

  @NonNull
  public final Button tvSettingAccountPackageButton;

  /**
   * Typed as VerticalGridView, and bind casts the view found under this ID to that type.
   */
  @NonNull
  public final VerticalGridView tvSettingAccountPackageHorizontalGridView;

  @NonNull
  public final LinearLayout tvSettingBuyPackagePanel;

  @NonNull
  public final LinearLayout tvSettingChangeLanguagePanel;

  @NonNull
  public final Button tvSettingCheckNetworkButton;

  @NonNull
  public final Button tvSettingFavoritesButton;

  @NonNull
  public final AppCompatTextView tvSettingFullNameTextView;

  @NonNull
  public final Button tvSettingInboxButton;

  @NonNull
  public final Button tvSettingLanguageAutoButton;

  @NonNull
  public final Button tvSettingLanguageEnglishButton;

  @NonNull
  public final Button tvSettingLanguageThaiButton;

  @NonNull
  public final LinearLayout tvSettingLeftPanel;

  @NonNull
  public final AppCompatTextView tvSettingMobileTextView;

  @NonNull
  public final Button tvSettingPlaybackButton;

  @NonNull
  public final Button tvSettingPolicyButton;

  @NonNull
  public final Button tvSettingPolicyCookieButton;

  @NonNull
  public final LinearLayout tvSettingPolicyPanel;

  @NonNull
  public final Button tvSettingPolicyPrivacyButton;

  @NonNull
  public final Button tvSettingPolicyTermButton;

  @NonNull
  public final Button tvSettingProfileButton;

  /**
   * A ProgressBar is held here like the other views, and its visibility is left to calling code.
   */
  @NonNull
  public final ProgressBar tvSettingProgressBar;

  @NonNull
  public final Button tvSettingRedeemCodeButton;

  @NonNull
  public final LinearLayout tvSettingRightPanel;

  @NonNull
  public final Button tvSettingSignInButton;

  @NonNull
  public final Button tvSettingSignOutButton;

  @NonNull
  public final Button tvSettingSubtitleButton;

  @NonNull
  public final Button tvSettingUpcomingButton;

  @NonNull
  public final AppCompatTextView tvSettingUsernameTextView;

  /**
   * Declared as a plain TextView, unlike the other text fields, which are AppCompatTextView. Any
   * TextView subclass found under this ID therefore satisfies the cast in bind.
   */
  @NonNull
  public final TextView tvSettingVersionTextView;

  /**
   * Private, so the only way in is through bind, which supplies every argument already checked as
   * non-null. The parameter order must match the argument list in bind exactly. Many parameters
   * share a type, such as Button or LinearLayout, so swapping two of them would compile but wire
   * the wrong view to a field.
   */
  private FragmentTvSettingBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView tvSettingAccountAddOnPackageRecyclerView,
      @NonNull AppCompatTextView tvSettingAccountAddOnPackageTextView,
      @NonNull Button tvSettingAccountChangeLanguageButton,
      @NonNull Button tvSettingAccountDeleteButton, @NonNull Button tvSettingAccountDevicesButton,
      @NonNull AppCompatTextView tvSettingAccountInfoAddonPackageDesc,
      @NonNull AppCompatTextView tvSettingAccountInfoAddonPackageExpire,
      @NonNull AppCompatTextView tvSettingAccountInfoAddonPackageType,
      @NonNull Button tvSettingAccountInfoButton,
      @NonNull AppCompatTextView tvSettingAccountInfoEmailTextView,
      @NonNull LinearLayout tvSettingAccountInfoExtraPackageLayout,
      @NonNull AppCompatTextView tvSettingAccountInfoMainPackageExpire,
      @NonNull LinearLayout tvSettingAccountInfoMainPackageLayout,
      @NonNull AppCompatTextView tvSettingAccountInfoMainPackageName,
      @NonNull AppCompatTextView tvSettingAccountInfoMainPackageType,
      @NonNull LinearLayout tvSettingAccountInfoPackageExpiredLayout,
      @NonNull LinearLayout tvSettingAccountInfoPanel,
      @NonNull LinearLayout tvSettingAccountInfoResubscribeButton,
      @NonNull AppCompatTextView tvSettingAccountInfoSubscriptionPlanTextView,
      @NonNull Button tvSettingAccountPackageButton,
      @NonNull VerticalGridView tvSettingAccountPackageHorizontalGridView,
      @NonNull LinearLayout tvSettingBuyPackagePanel,
      @NonNull LinearLayout tvSettingChangeLanguagePanel,
      @NonNull Button tvSettingCheckNetworkButton, @NonNull Button tvSettingFavoritesButton,
      @NonNull AppCompatTextView tvSettingFullNameTextView, @NonNull Button tvSettingInboxButton,
      @NonNull Button tvSettingLanguageAutoButton, @NonNull Button tvSettingLanguageEnglishButton,
      @NonNull Button tvSettingLanguageThaiButton, @NonNull LinearLayout tvSettingLeftPanel,
      @NonNull AppCompatTextView tvSettingMobileTextView, @NonNull Button tvSettingPlaybackButton,
      @NonNull Button tvSettingPolicyButton, @NonNull Button tvSettingPolicyCookieButton,
      @NonNull LinearLayout tvSettingPolicyPanel, @NonNull Button tvSettingPolicyPrivacyButton,
      @NonNull Button tvSettingPolicyTermButton, @NonNull Button tvSettingProfileButton,
      @NonNull ProgressBar tvSettingProgressBar, @NonNull Button tvSettingRedeemCodeButton,
      @NonNull LinearLayout tvSettingRightPanel, @NonNull Button tvSettingSignInButton,
      @NonNull Button tvSettingSignOutButton, @NonNull Button tvSettingSubtitleButton,
      @NonNull Button tvSettingUpcomingButton,
      @NonNull AppCompatTextView tvSettingUsernameTextView,
      @NonNull TextView tvSettingVersionTextView) {
    // A straight one-to-one copy of each argument into its field of the same name, with no checks
    // of its own, since bind has already rejected null views.
    this.rootView = rootView;
    this.tvSettingAccountAddOnPackageRecyclerView = tvSettingAccountAddOnPackageRecyclerView;
    this.tvSettingAccountAddOnPackageTextView = tvSettingAccountAddOnPackageTextView;
    this.tvSettingAccountChangeLanguageButton = tvSettingAccountChangeLanguageButton;
    this.tvSettingAccountDeleteButton = tvSettingAccountDeleteButton;
    this.tvSettingAccountDevicesButton = tvSettingAccountDevicesButton;
    this.tvSettingAccountInfoAddonPackageDesc = tvSettingAccountInfoAddonPackageDesc;
    this.tvSettingAccountInfoAddonPackageExpire = tvSettingAccountInfoAddonPackageExpire;
    this.tvSettingAccountInfoAddonPackageType = tvSettingAccountInfoAddonPackageType;
    this.tvSettingAccountInfoButton = tvSettingAccountInfoButton;
    this.tvSettingAccountInfoEmailTextView = tvSettingAccountInfoEmailTextView;
    this.tvSettingAccountInfoExtraPackageLayout = tvSettingAccountInfoExtraPackageLayout;
    this.tvSettingAccountInfoMainPackageExpire = tvSettingAccountInfoMainPackageExpire;
    this.tvSettingAccountInfoMainPackageLayout = tvSettingAccountInfoMainPackageLayout;
    this.tvSettingAccountInfoMainPackageName = tvSettingAccountInfoMainPackageName;
    this.tvSettingAccountInfoMainPackageType = tvSettingAccountInfoMainPackageType;
    this.tvSettingAccountInfoPackageExpiredLayout = tvSettingAccountInfoPackageExpiredLayout;
    this.tvSettingAccountInfoPanel = tvSettingAccountInfoPanel;
    this.tvSettingAccountInfoResubscribeButton = tvSettingAccountInfoResubscribeButton;
    this.tvSettingAccountInfoSubscriptionPlanTextView = tvSettingAccountInfoSubscriptionPlanTextView;
    this.tvSettingAccountPackageButton = tvSettingAccountPackageButton;
    this.tvSettingAccountPackageHorizontalGridView = tvSettingAccountPackageHorizontalGridView;
    this.tvSettingBuyPackagePanel = tvSettingBuyPackagePanel;
    this.tvSettingChangeLanguagePanel = tvSettingChangeLanguagePanel;
    this.tvSettingCheckNetworkButton = tvSettingCheckNetworkButton;
    this.tvSettingFavoritesButton = tvSettingFavoritesButton;
    this.tvSettingFullNameTextView = tvSettingFullNameTextView;
    this.tvSettingInboxButton = tvSettingInboxButton;
    this.tvSettingLanguageAutoButton = tvSettingLanguageAutoButton;
    this.tvSettingLanguageEnglishButton = tvSettingLanguageEnglishButton;
    this.tvSettingLanguageThaiButton = tvSettingLanguageThaiButton;
    this.tvSettingLeftPanel = tvSettingLeftPanel;
    this.tvSettingMobileTextView = tvSettingMobileTextView;
    this.tvSettingPlaybackButton = tvSettingPlaybackButton;
    this.tvSettingPolicyButton = tvSettingPolicyButton;
    this.tvSettingPolicyCookieButton = tvSettingPolicyCookieButton;
    this.tvSettingPolicyPanel = tvSettingPolicyPanel;
    this.tvSettingPolicyPrivacyButton = tvSettingPolicyPrivacyButton;
    this.tvSettingPolicyTermButton = tvSettingPolicyTermButton;
    this.tvSettingProfileButton = tvSettingProfileButton;
    this.tvSettingProgressBar = tvSettingProgressBar;
    this.tvSettingRedeemCodeButton = tvSettingRedeemCodeButton;
    this.tvSettingRightPanel = tvSettingRightPanel;
    this.tvSettingSignInButton = tvSettingSignInButton;
    this.tvSettingSignOutButton = tvSettingSignOutButton;
    this.tvSettingSubtitleButton = tvSettingSubtitleButton;
    this.tvSettingUpcomingButton = tvSettingUpcomingButton;
    this.tvSettingUsernameTextView = tvSettingUsernameTextView;
    this.tvSettingVersionTextView = tvSettingVersionTextView;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object each time: the view that bind received and cast.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. Without a parent the inflater has no container to
   * build layout params from, so the root's own layout attributes are not turned into params until
   * something adds it to a parent.
   */
  @NonNull
  public static FragmentTvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional unless attachToParent is true. In that case it must be non-null,
   * because it is used directly for addView.
   */
  @NonNull
  public static FragmentTvSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when attachToParent is true. With true, LayoutInflater
    // returns the parent instead of the layout's own root, and bind would then cast the parent and
    // search it. The parent is still passed so the inflater can build layout params for the root
    // that suit that container.
    View root = inflater.inflate(R.layout.fragment_tv_setting, parent, false);
    // Attaching by hand after inflation gives the same end result as letting the inflater attach,
    // while keeping the reference to the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the freshly inflated layout surfaces here as the exception thrown by
    // bind, after the root may already have been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view, not just one inflated here, such as a view a Fragment already created from
   * the same layout. The passed view must be a FrameLayout, and each ID below must be present
   * inside it with a compatible type.
   */
  @NonNull
  public static FragmentTvSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the ID of the failed lookup after a
    // break leaves the block.
    int id;
    // Each lookup stores its ID in id before searching, then leaves the block on the first null.
    // Control reaches the code after the block only through one of these breaks, because the
    // success path returns from inside it.
    missingId: {
      // Lookups run in a fixed order that matches the field order. When several views are missing,
      // only the first one in this order is reported.
      id = R.id.tv_setting_account_add_on_package_recycler_view;
      // findChildViewById searches inside rootView for the ID. The generic result is cast to the
      // declared local type when assigned, so a view with this ID but an incompatible class throws
      // ClassCastException here instead of being reported as missing.
      RecyclerView tvSettingAccountAddOnPackageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // A null result means this ID is not found inside rootView. The remaining lookups are
      // skipped, and id still names this view for the error message.
      if (tvSettingAccountAddOnPackageRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_add_on_package_text_view;
      AppCompatTextView tvSettingAccountAddOnPackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountAddOnPackageTextView == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_change_language_button;
      Button tvSettingAccountChangeLanguageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountChangeLanguageButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_delete_button;
      Button tvSettingAccountDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountDeleteButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_devices_button;
      Button tvSettingAccountDevicesButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountDevicesButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_addon_package_desc;
      AppCompatTextView tvSettingAccountInfoAddonPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoAddonPackageDesc == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_addon_package_expire;
      AppCompatTextView tvSettingAccountInfoAddonPackageExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoAddonPackageExpire == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_addon_package_type;
      AppCompatTextView tvSettingAccountInfoAddonPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoAddonPackageType == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_button;
      Button tvSettingAccountInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_email_text_view;
      AppCompatTextView tvSettingAccountInfoEmailTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoEmailTextView == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_extra_package_layout;
      LinearLayout tvSettingAccountInfoExtraPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoExtraPackageLayout == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_main_package_expire;
      AppCompatTextView tvSettingAccountInfoMainPackageExpire = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoMainPackageExpire == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_main_package_layout;
      LinearLayout tvSettingAccountInfoMainPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoMainPackageLayout == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_main_package_name;
      AppCompatTextView tvSettingAccountInfoMainPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoMainPackageName == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_main_package_type;
      AppCompatTextView tvSettingAccountInfoMainPackageType = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoMainPackageType == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_package_expired_layout;
      LinearLayout tvSettingAccountInfoPackageExpiredLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoPackageExpiredLayout == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_panel;
      LinearLayout tvSettingAccountInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoPanel == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_resubscribe_button;
      // The same pattern as every lookup: assign id, search, break on null. Here the local type is
      // LinearLayout, so the view found under this ID must be a LinearLayout or a subclass, or the
      // assignment throws ClassCastException.
      LinearLayout tvSettingAccountInfoResubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoResubscribeButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_info_subscription_plan_text_view;
      AppCompatTextView tvSettingAccountInfoSubscriptionPlanTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountInfoSubscriptionPlanTextView == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_package_button;
      Button tvSettingAccountPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountPackageButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_account_package_horizontal_grid_view;
      // The cast target is VerticalGridView; a view of another class under this ID fails at this
      // assignment, not at the null check.
      VerticalGridView tvSettingAccountPackageHorizontalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAccountPackageHorizontalGridView == null) {
        break missingId;
      }

      id = R.id.tv_setting_buy_package_panel;
      LinearLayout tvSettingBuyPackagePanel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingBuyPackagePanel == null) {
        break missingId;
      }

      id = R.id.tv_setting_change_language_panel;
      LinearLayout tvSettingChangeLanguagePanel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingChangeLanguagePanel == null) {
        break missingId;
      }

      id = R.id.tv_setting_check_network_button;
      Button tvSettingCheckNetworkButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCheckNetworkButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_favorites_button;
      Button tvSettingFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFavoritesButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_full_name_text_view;
      AppCompatTextView tvSettingFullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFullNameTextView == null) {
        break missingId;
      }

      // Worked example: if the layout lacks only this inbox button, every lookup before it
      // succeeds, id holds R.id.tv_setting_inbox_button when the break runs, and the message after
      // the block ends in id/tv_setting_inbox_button.
      id = R.id.tv_setting_inbox_button;
      Button tvSettingInboxButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingInboxButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_language_auto_button;
      Button tvSettingLanguageAutoButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLanguageAutoButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_language_english_button;
      Button tvSettingLanguageEnglishButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLanguageEnglishButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_language_thai_button;
      Button tvSettingLanguageThaiButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLanguageThaiButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_left_panel;
      LinearLayout tvSettingLeftPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLeftPanel == null) {
        break missingId;
      }

      id = R.id.tv_setting_mobile_text_view;
      AppCompatTextView tvSettingMobileTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingMobileTextView == null) {
        break missingId;
      }

      id = R.id.tv_setting_playback_button;
      Button tvSettingPlaybackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPlaybackButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_policy_button;
      Button tvSettingPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPolicyButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_policy_cookie_button;
      Button tvSettingPolicyCookieButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPolicyCookieButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_policy_panel;
      LinearLayout tvSettingPolicyPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPolicyPanel == null) {
        break missingId;
      }

      id = R.id.tv_setting_policy_privacy_button;
      Button tvSettingPolicyPrivacyButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPolicyPrivacyButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_policy_term_button;
      Button tvSettingPolicyTermButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPolicyTermButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_profile_button;
      Button tvSettingProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingProfileButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_progress_bar;
      // The declared type is ProgressBar, so a view of another class under this ID throws
      // ClassCastException at this assignment.
      ProgressBar tvSettingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_setting_redeem_code_button;
      Button tvSettingRedeemCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingRedeemCodeButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_right_panel;
      LinearLayout tvSettingRightPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingRightPanel == null) {
        break missingId;
      }

      id = R.id.tv_setting_sign_in_button;
      Button tvSettingSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSignInButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_sign_out_button;
      Button tvSettingSignOutButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSignOutButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_subtitle_button;
      Button tvSettingSubtitleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingSubtitleButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_upcoming_button;
      Button tvSettingUpcomingButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUpcomingButton == null) {
        break missingId;
      }

      id = R.id.tv_setting_username_text_view;
      AppCompatTextView tvSettingUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingUsernameTextView == null) {
        break missingId;
      }

      // The last lookup. When it passes, all 48 locals are known to be non-null, and the code
      // falls through to construction.
      id = R.id.tv_setting_version_text_view;
      // Only a TextView is required here, so this check is looser than the AppCompatTextView
      // lookups above it.
      TextView tvSettingVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingVersionTextView == null) {
        break missingId;
      }

      // The explicit FrameLayout cast of rootView runs only after all child lookups succeed. A
      // root of another type therefore throws ClassCastException here, even though every child was
      // found. The argument order must stay in step with the constructor's parameter list.
      return new FragmentTvSettingBinding((FrameLayout) rootView,
          tvSettingAccountAddOnPackageRecyclerView, tvSettingAccountAddOnPackageTextView,
          tvSettingAccountChangeLanguageButton, tvSettingAccountDeleteButton,
          tvSettingAccountDevicesButton, tvSettingAccountInfoAddonPackageDesc,
          tvSettingAccountInfoAddonPackageExpire, tvSettingAccountInfoAddonPackageType,
          tvSettingAccountInfoButton, tvSettingAccountInfoEmailTextView,
          tvSettingAccountInfoExtraPackageLayout, tvSettingAccountInfoMainPackageExpire,
          tvSettingAccountInfoMainPackageLayout, tvSettingAccountInfoMainPackageName,
          tvSettingAccountInfoMainPackageType, tvSettingAccountInfoPackageExpiredLayout,
          tvSettingAccountInfoPanel, tvSettingAccountInfoResubscribeButton,
          tvSettingAccountInfoSubscriptionPlanTextView, tvSettingAccountPackageButton,
          tvSettingAccountPackageHorizontalGridView, tvSettingBuyPackagePanel,
          tvSettingChangeLanguagePanel, tvSettingCheckNetworkButton, tvSettingFavoritesButton,
          tvSettingFullNameTextView, tvSettingInboxButton, tvSettingLanguageAutoButton,
          tvSettingLanguageEnglishButton, tvSettingLanguageThaiButton, tvSettingLeftPanel,
          tvSettingMobileTextView, tvSettingPlaybackButton, tvSettingPolicyButton,
          tvSettingPolicyCookieButton, tvSettingPolicyPanel, tvSettingPolicyPrivacyButton,
          tvSettingPolicyTermButton, tvSettingProfileButton, tvSettingProgressBar,
          tvSettingRedeemCodeButton, tvSettingRightPanel, tvSettingSignInButton,
          tvSettingSignOutButton, tvSettingSubtitleButton, tvSettingUpcomingButton,
          tvSettingUsernameTextView, tvSettingVersionTextView);
    }
    // Reached only through a break, so id holds the ID of the first missing view. getResourceName
    // turns it into the full name in package:type/entry form, which is easier to trace in a crash
    // log than the raw number. An ID unknown to these resources makes getResourceName throw
    // Resources.NotFoundException instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails loudly instead of returning a partly filled object, so the NonNull promise on
    // every public field holds for any instance that exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
