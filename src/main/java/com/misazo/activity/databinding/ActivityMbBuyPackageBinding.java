/*
 * Wraps one inflated activity_mb_buy_package view tree in an object holding a typed, final
 * reference to each of its twenty-one required child views plus the RelativeLayout root. Both
 * inflate overloads end in bind. bind looks up every child by id in a fixed order, then either
 * builds the holder through the private constructor or throws as soon as one id is absent. No
 * field is reassigned after construction, so the holder reflects the tree as it stood when bind
 * ran; views added or replaced later are not picked up.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Instances come only from bind, since the constructor is private; callers reach the views through
 * the public final fields and the whole tree through getRoot.
 */
public final class ActivityMbBuyPackageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mbBuyPackageAndTextView;

  /**
   * Typed as TextView, so click handling goes through View methods such as setOnClickListener
   * rather than anything Button-specific.
   */
  @NonNull
  public final TextView mbBuyPackageContactButton;

  @NonNull
  public final LinearLayout mbBuyPackageExistingPackageLayout;

  @NonNull
  public final LinearLayout mbBuyPackageOuterLayout;

  @NonNull
  public final TextView mbBuyPackagePackageExpiredDateTextView;

  @NonNull
  public final TextView mbBuyPackagePackageNameTextView;

  @NonNull
  public final Button mbBuyPackagePrivacyPolicyButton;

  @NonNull
  public final RecyclerView mbBuyPackageRecyclerView;

  @NonNull
  public final Button mbBuyPackageSkipButton;

  @NonNull
  public final SwipeRefreshLayout mbBuyPackageSwipeRefreshLayout;

  @NonNull
  public final LinearLayout mbBuyPackageTab;

  /**
   * A LinearLayout rather than a Button, so a click listener set here covers the layout and
   * everything inside it.
   */
  @NonNull
  public final LinearLayout mbBuyPackageTab1DeviceButton;

  @NonNull
  public final TextView mbBuyPackageTab1SubtitleTextView;

  @NonNull
  public final TextView mbBuyPackageTab1TitleTextView;

  @NonNull
  public final LinearLayout mbBuyPackageTab3DeviceButton;

  @NonNull
  public final TextView mbBuyPackageTab3SubtitleTextView;

  @NonNull
  public final TextView mbBuyPackageTab3TitleTextView;

  @NonNull
  public final TextView mbBuyPackageTermAndConditionTextView;

  @NonNull
  public final Button mbBuyPackageTermOfUseButton;

  @NonNull
  public final Toolbar mbBuyPackageToolBar;

  @NonNull
  public final TextView mbBuyPackageUsernameTextView;

  /**
   * Called only from bind after every lookup succeeded, so each argument is non-null as the
   * annotations state.
   */
  private ActivityMbBuyPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mbBuyPackageAndTextView, @NonNull TextView mbBuyPackageContactButton,
      @NonNull LinearLayout mbBuyPackageExistingPackageLayout,
      @NonNull LinearLayout mbBuyPackageOuterLayout,
      @NonNull TextView mbBuyPackagePackageExpiredDateTextView,
      @NonNull TextView mbBuyPackagePackageNameTextView,
      @NonNull Button mbBuyPackagePrivacyPolicyButton, @NonNull RecyclerView mbBuyPackageRecyclerView,
      @NonNull Button mbBuyPackageSkipButton,
      @NonNull SwipeRefreshLayout mbBuyPackageSwipeRefreshLayout,
      @NonNull LinearLayout mbBuyPackageTab,
      @NonNull LinearLayout mbBuyPackageTab1DeviceButton,
      @NonNull TextView mbBuyPackageTab1SubtitleTextView,
      @NonNull TextView mbBuyPackageTab1TitleTextView,
      @NonNull LinearLayout mbBuyPackageTab3DeviceButton,
      @NonNull TextView mbBuyPackageTab3SubtitleTextView,
      @NonNull TextView mbBuyPackageTab3TitleTextView,
      @NonNull TextView mbBuyPackageTermAndConditionTextView,
      @NonNull Button mbBuyPackageTermOfUseButton, @NonNull Toolbar mbBuyPackageToolBar,
      @NonNull TextView mbBuyPackageUsernameTextView) {
    this.rootView = rootView;
    this.mbBuyPackageAndTextView = mbBuyPackageAndTextView;
    this.mbBuyPackageContactButton = mbBuyPackageContactButton;
    this.mbBuyPackageExistingPackageLayout = mbBuyPackageExistingPackageLayout;
    this.mbBuyPackageOuterLayout = mbBuyPackageOuterLayout;
    this.mbBuyPackagePackageExpiredDateTextView = mbBuyPackagePackageExpiredDateTextView;
    this.mbBuyPackagePackageNameTextView = mbBuyPackagePackageNameTextView;
    this.mbBuyPackagePrivacyPolicyButton = mbBuyPackagePrivacyPolicyButton;
    this.mbBuyPackageRecyclerView = mbBuyPackageRecyclerView;
    this.mbBuyPackageSkipButton = mbBuyPackageSkipButton;
    this.mbBuyPackageSwipeRefreshLayout = mbBuyPackageSwipeRefreshLayout;
    this.mbBuyPackageTab = mbBuyPackageTab;
    this.mbBuyPackageTab1DeviceButton = mbBuyPackageTab1DeviceButton;
    this.mbBuyPackageTab1SubtitleTextView = mbBuyPackageTab1SubtitleTextView;
    this.mbBuyPackageTab1TitleTextView = mbBuyPackageTab1TitleTextView;
    this.mbBuyPackageTab3DeviceButton = mbBuyPackageTab3DeviceButton;
    this.mbBuyPackageTab3SubtitleTextView = mbBuyPackageTab3SubtitleTextView;
    this.mbBuyPackageTab3TitleTextView = mbBuyPackageTab3TitleTextView;
    this.mbBuyPackageTermAndConditionTextView = mbBuyPackageTermAndConditionTextView;
    this.mbBuyPackageTermOfUseButton = mbBuyPackageTermOfUseButton;
    this.mbBuyPackageToolBar = mbBuyPackageToolBar;
    this.mbBuyPackageUsernameTextView = mbBuyPackageUsernameTextView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, the type bind cast the root to, so
   * callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes have no container to be resolved against;
   * use the three-argument overload when the container is known.
   */
  @NonNull
  public static ActivityMbBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the new root itself instead of the parent; a non-null
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_mb_buy_package, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root: any other View type fails the cast below
   * with ClassCastException, and lookups search only below rootView, never rootView itself.
   */
  @NonNull
  public static ActivityMbBuyPackageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the listed order and stop at the first null, so only one id is ever reported;
    // if both the skip button and the tool bar are absent, the message names
    // mb_buy_package_skip_button because it is checked first.
    missingId: {
      id = R.id.mb_buy_package_and_text_view;
      // findChildViewById goes through rootView's children in order and searches each subtree, so
      // nesting depth does not matter; if an id occurs twice, the first match in child order is
      // bound.
      TextView mbBuyPackageAndTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageAndTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_contact_button;
      TextView mbBuyPackageContactButton = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageContactButton == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_existing_package_layout;
      LinearLayout mbBuyPackageExistingPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageExistingPackageLayout == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_outer_layout;
      LinearLayout mbBuyPackageOuterLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageOuterLayout == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_package_expired_date_text_view;
      TextView mbBuyPackagePackageExpiredDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackagePackageExpiredDateTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_package_name_text_view;
      TextView mbBuyPackagePackageNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackagePackageNameTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_privacy_policy_button;
      Button mbBuyPackagePrivacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackagePrivacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_recycler_view;
      // The lookup is generic, so if this id belongs to a view of another class, the assignment
      // throws ClassCastException instead of breaking out with a missing-view error.
      RecyclerView mbBuyPackageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_skip_button;
      Button mbBuyPackageSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageSkipButton == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_swipe_refresh_layout;
      SwipeRefreshLayout mbBuyPackageSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_tab;
      LinearLayout mbBuyPackageTab = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageTab == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_tab_1_device_button;
      LinearLayout mbBuyPackageTab1DeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageTab1DeviceButton == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_tab_1_subtitle_text_view;
      TextView mbBuyPackageTab1SubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageTab1SubtitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_tab_1_title_text_view;
      TextView mbBuyPackageTab1TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageTab1TitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_tab_3_device_button;
      LinearLayout mbBuyPackageTab3DeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageTab3DeviceButton == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_tab_3_subtitle_text_view;
      TextView mbBuyPackageTab3SubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageTab3SubtitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_tab_3_title_text_view;
      TextView mbBuyPackageTab3TitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageTab3TitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_term_and_condition_text_view;
      TextView mbBuyPackageTermAndConditionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageTermAndConditionTextView == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_term_of_use_button;
      Button mbBuyPackageTermOfUseButton = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageTermOfUseButton == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_tool_bar;
      Toolbar mbBuyPackageToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageToolBar == null) {
        break missingId;
      }

      id = R.id.mb_buy_package_username_text_view;
      TextView mbBuyPackageUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyPackageUsernameTextView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many arguments share the
      // TextView type, so swapping two would still compile and bind the wrong views to fields.
      return new ActivityMbBuyPackageBinding((RelativeLayout) rootView, mbBuyPackageAndTextView,
          mbBuyPackageContactButton, mbBuyPackageExistingPackageLayout, mbBuyPackageOuterLayout,
          mbBuyPackagePackageExpiredDateTextView, mbBuyPackagePackageNameTextView,
          mbBuyPackagePrivacyPolicyButton, mbBuyPackageRecyclerView, mbBuyPackageSkipButton,
          mbBuyPackageSwipeRefreshLayout, mbBuyPackageTab, mbBuyPackageTab1DeviceButton,
          mbBuyPackageTab1SubtitleTextView, mbBuyPackageTab1TitleTextView,
          mbBuyPackageTab3DeviceButton, mbBuyPackageTab3SubtitleTextView,
          mbBuyPackageTab3TitleTextView, mbBuyPackageTermAndConditionTextView,
          mbBuyPackageTermOfUseButton, mbBuyPackageToolBar, mbBuyPackageUsernameTextView);
    }
    // id still holds the value set just before the failing lookup; getResourceName turns it into
    // the full package:type/entry name and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
