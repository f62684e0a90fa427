/*
 * Wraps the views of the activity_mb_buy_package_list layout in one object, so callers reach each
 * child view through a typed field instead of looking it up by id. Either inflate overload creates
 * the view tree and hands it to bind. bind finds twenty required children under the root in a
 * fixed order and passes them, with the root, to the private constructor. If any child is absent,
 * bind throws and names the first missing id, so a returned instance always holds every field
 * non-null. The instance only keeps references; the views' state lives in the tree it was built
 * from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

public final class ActivityMbBuyPackageListBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts the given root to
   * RelativeLayout, so a root of any other type fails with ClassCastException before this is ever
   * set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, so a binding always points
   * at the views it was built from. A second inflate yields a separate binding over a new view
   * tree rather than updating this one.
   */
  @NonNull
  public final AppCompatTextView mbConditionsContactTextView;

  @NonNull
  public final LinearLayout mbConditionsDescriptionLinearLayout;

  @NonNull
  public final LinearLayout mbConditionsEndLinearLayout;

  @NonNull
  public final LinearLayout mbConditionsLinearLayout;

  @NonNull
  public final AppCompatTextView mbConditionsTitleTextView;

  @NonNull
  public final RecyclerView mbPackageBenefitsRecyclerView;

  @NonNull
  public final RelativeLayout mbPackageBenefitsRelativeLayout;

  @NonNull
  public final AppCompatTextView mbPackageDetailTextView;

  @NonNull
  public final RecyclerView mbPackageListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mbPackageListSwipeRefreshLayout;

  @NonNull
  public final Button mbPackageMonthlyButton;

  @NonNull
  public final AppCompatTextView mbPackageSubscribeRestoreActionTextView;

  @NonNull
  public final AppCompatTextView mbPackageSubscribeRestoreDescriptionTextView;

  @NonNull
  public final LinearLayout mbPackageSubscribeRestoreLinearLayout;

  @NonNull
  public final AppCompatTextView mbPackageSubscribeTitleTextView;

  @NonNull
  public final LinearLayout mbPackageTitleLinearLayout;

  @NonNull
  public final AppCompatTextView mbPackageTitleTextView;

  /**
   * Typed as the androidx Toolbar, so the view with this id must be that class or a subclass; an
   * android.widget.Toolbar under the same id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar mbPackageToolBar;

  @NonNull
  public final Button mbPackageYearlyButton;

  /**
   * Looked up last in bind, under R.id.progressView, so it is named in the error only when every
   * earlier view was found.
   */
  @NonNull
  public final LinearLayout progressView;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null; the
   * references are stored as given, with no further checks.
   */
  private ActivityMbBuyPackageListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView mbConditionsContactTextView,
      @NonNull LinearLayout mbConditionsDescriptionLinearLayout,
      @NonNull LinearLayout mbConditionsEndLinearLayout,
      @NonNull LinearLayout mbConditionsLinearLayout,
      @NonNull AppCompatTextView mbConditionsTitleTextView,
      @NonNull RecyclerView mbPackageBenefitsRecyclerView,
      @NonNull RelativeLayout mbPackageBenefitsRelativeLayout,
      @NonNull AppCompatTextView mbPackageDetailTextView,
      @NonNull RecyclerView mbPackageListRecyclerView,
      @NonNull SwipeRefreshLayout mbPackageListSwipeRefreshLayout,
      @NonNull Button mbPackageMonthlyButton,
      @NonNull AppCompatTextView mbPackageSubscribeRestoreActionTextView,
      @NonNull AppCompatTextView mbPackageSubscribeRestoreDescriptionTextView,
      @NonNull LinearLayout mbPackageSubscribeRestoreLinearLayout,
      @NonNull AppCompatTextView mbPackageSubscribeTitleTextView,
      @NonNull LinearLayout mbPackageTitleLinearLayout,
      @NonNull AppCompatTextView mbPackageTitleTextView, @NonNull Toolbar mbPackageToolBar,
      @NonNull Button mbPackageYearlyButton, @NonNull LinearLayout progressView) {
    this.rootView = rootView;
    this.mbConditionsContactTextView = mbConditionsContactTextView;
    this.mbConditionsDescriptionLinearLayout = mbConditionsDescriptionLinearLayout;
    this.mbConditionsEndLinearLayout = mbConditionsEndLinearLayout;
    this.mbConditionsLinearLayout = mbConditionsLinearLayout;
    this.mbConditionsTitleTextView = mbConditionsTitleTextView;
    this.mbPackageBenefitsRecyclerView = mbPackageBenefitsRecyclerView;
    this.mbPackageBenefitsRelativeLayout = mbPackageBenefitsRelativeLayout;
    this.mbPackageDetailTextView = mbPackageDetailTextView;
    this.mbPackageListRecyclerView = mbPackageListRecyclerView;
    this.mbPackageListSwipeRefreshLayout = mbPackageListSwipeRefreshLayout;
    this.mbPackageMonthlyButton = mbPackageMonthlyButton;
    this.mbPackageSubscribeRestoreActionTextView = mbPackageSubscribeRestoreActionTextView;
    this.mbPackageSubscribeRestoreDescriptionTextView = mbPackageSubscribeRestoreDescriptionTextView;
    this.mbPackageSubscribeRestoreLinearLayout = mbPackageSubscribeRestoreLinearLayout;
    this.mbPackageSubscribeTitleTextView = mbPackageSubscribeTitleTextView;
    this.mbPackageTitleLinearLayout = mbPackageTitleLinearLayout;
    this.mbPackageTitleTextView = mbPackageTitleTextView;
    this.mbPackageToolBar = mbPackageToolBar;
    this.mbPackageYearlyButton = mbPackageYearlyButton;
    this.progressView = progressView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast; it is the same
   * object bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. Without a container, the inflater has nothing to build
   * layout params from, so the root's layout_ attributes take no effect until the root is added
   * somewhere.
   */
  @NonNull
  public static ActivityMbBuyPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbBuyPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater still uses parent to
    // create layout params but does not attach. With true, inflate would return parent instead of
    // the layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_mb_buy_package_list, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // must pass both or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so when a required view is missing the exception comes
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Checks the twenty ids in a fixed order and stops at the first absent view. For example, if
   * both mb_package_tool_bar and progressView are missing, id still holds mb_package_tool_bar's
   * value when the block is left, so only that name is reported.
   */
  @NonNull
  public static ActivityMbBuyPackageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each failed lookup jumps past the return to the code after the block; the block can only be
    // left by such a jump or by returning a finished binding.
    missingId: {
      id = R.id.mb_conditions_contact_text_view;
      // findChildViewById looks below rootView and returns null when no view there has the id. Its
      // generic result is cast to the declared type on assignment, so a view of the wrong class
      // throws ClassCastException here rather than returning null.
      AppCompatTextView mbConditionsContactTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbConditionsContactTextView == null) {
        break missingId;
      }

      id = R.id.mb_conditions_description_linear_layout;
      LinearLayout mbConditionsDescriptionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbConditionsDescriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_conditions_end_linear_layout;
      LinearLayout mbConditionsEndLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbConditionsEndLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_conditions_linear_layout;
      LinearLayout mbConditionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbConditionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_conditions_title_text_view;
      AppCompatTextView mbConditionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbConditionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_benefits_recycler_view;
      RecyclerView mbPackageBenefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageBenefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_package_benefits_relative_layout;
      RelativeLayout mbPackageBenefitsRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageBenefitsRelativeLayout == null) {
        break missingId;
      }

      id = R.id.mb_package_detail_text_view;
      AppCompatTextView mbPackageDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageDetailTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_list_recycler_view;
      RecyclerView mbPackageListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageListRecyclerView == null) {
        break missingId;
      }

      id = R.id.mb_package_list_swipe_refresh_layout;
      SwipeRefreshLayout mbPackageListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mb_package_monthly_button;
      Button mbPackageMonthlyButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageMonthlyButton == null) {
        break missingId;
      }

      id = R.id.mb_package_subscribe_restore_action_text_view;
      AppCompatTextView mbPackageSubscribeRestoreActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageSubscribeRestoreActionTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_subscribe_restore_description_text_view;
      AppCompatTextView mbPackageSubscribeRestoreDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageSubscribeRestoreDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_subscribe_restore_linear_layout;
      LinearLayout mbPackageSubscribeRestoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageSubscribeRestoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_package_subscribe_title_text_view;
      AppCompatTextView mbPackageSubscribeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageSubscribeTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_title_linear_layout;
      LinearLayout mbPackageTitleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageTitleLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_package_title_text_view;
      AppCompatTextView mbPackageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_package_tool_bar;
      Toolbar mbPackageToolBar = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageToolBar == null) {
        break missingId;
      }

      id = R.id.mb_package_yearly_button;
      Button mbPackageYearlyButton = ViewBindings.findChildViewById(rootView, id);
      if (mbPackageYearlyButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast assumes the layout root is a
      // RelativeLayout, matching the rootView field type.
      return new ActivityMbBuyPackageListBinding((RelativeLayout) rootView,
          mbConditionsContactTextView, mbConditionsDescriptionLinearLayout,
          mbConditionsEndLinearLayout, mbConditionsLinearLayout, mbConditionsTitleTextView,
          mbPackageBenefitsRecyclerView, mbPackageBenefitsRelativeLayout, mbPackageDetailTextView,
          mbPackageListRecyclerView, mbPackageListSwipeRefreshLayout, mbPackageMonthlyButton,
          mbPackageSubscribeRestoreActionTextView, mbPackageSubscribeRestoreDescriptionTextView,
          mbPackageSubscribeRestoreLinearLayout, mbPackageSubscribeTitleTextView,
          mbPackageTitleLinearLayout, mbPackageTitleTextView, mbPackageToolBar,
          mbPackageYearlyButton, progressView);
    }
    // getResourceName turns the int id back into its full package:type/entry name, for example one
    // ending in id/progressView, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; the message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
