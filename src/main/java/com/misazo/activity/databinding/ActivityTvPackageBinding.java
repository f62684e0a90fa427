/*
 * Turns the activity_tv_package layout into one object holding typed references to its root
 * RelativeLayout and sixteen child views, so callers read fields instead of calling findViewById.
 * Both inflate overloads build the view tree and pass its root to bind. Bind looks up every
 * required child by ID in a fixed order. It then either hands them all to the private constructor
 * or throws, naming the first ID it could not find. Each call to inflate builds a fresh tree, and
 * each call to bind builds a fresh holder.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing the
 * layout type. The view fields are public final, so callers read them directly but cannot reassign
 * them.
 */
public final class ActivityTvPackageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a LinearLayout, not a Button, so only LinearLayout methods are available on it
   * without a cast.
   */
  @NonNull
  public final LinearLayout tvBuyPackageBackButton;

  @NonNull
  public final TextView tvBuyPackageBackTextView;

  @NonNull
  public final Button tvNotPackageButton;

  /**
   * A RecyclerView shows no items until the caller supplies an adapter and layout manager; the
   * binding only supplies the reference.
   */
  @NonNull
  public final RecyclerView tvPackageBenefitsRecyclerView;

  @NonNull
  public final Button tvPackageCategoryBackButton;

  @NonNull
  public final Button tvPackageCategoryContactButton;

  @NonNull
  public final LinearLayout tvPackageCategoryDoublePanel;

  @NonNull
  public final LinearLayout tvPackageCategoryPanel;

  @NonNull
  public final Button tvPackageCategoryProblemButton;

  @NonNull
  public final Button tvPackageContactStaffButton;

  @NonNull
  public final AppCompatTextView tvPackageDetailTextView;

  @NonNull
  public final LinearLayout tvPackageListPanel;

  @NonNull
  public final Button tvPackageRestoreButton;

  @NonNull
  public final Button tvPackageSpecialButton;

  @NonNull
  public final AppCompatTextView tvPackageTitleTextView;

  /**
   * Leanback VerticalGridView, a RecyclerView subclass built for D-pad focus navigation; like the
   * benefits list, it stays empty until the caller sets an adapter.
   */
  @NonNull
  public final VerticalGridView tvPackageVerticalGridView;

  /**
   * Private, so bind is the only way to create an instance. Because bind calls it only after every
   * lookup returned a view, each field is non-null whenever an object exists.
   */
  private ActivityTvPackageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tvBuyPackageBackButton, @NonNull TextView tvBuyPackageBackTextView,
      @NonNull Button tvNotPackageButton, @NonNull RecyclerView tvPackageBenefitsRecyclerView,
      @NonNull Button tvPackageCategoryBackButton, @NonNull Button tvPackageCategoryContactButton,
      @NonNull LinearLayout tvPackageCategoryDoublePanel,
      @NonNull LinearLayout tvPackageCategoryPanel,
      @NonNull Button tvPackageCategoryProblemButton, @NonNull Button tvPackageContactStaffButton,
      @NonNull AppCompatTextView tvPackageDetailTextView,
      @NonNull LinearLayout tvPackageListPanel, @NonNull Button tvPackageRestoreButton,
      @NonNull Button tvPackageSpecialButton, @NonNull AppCompatTextView tvPackageTitleTextView,
      @NonNull VerticalGridView tvPackageVerticalGridView) {
    this.rootView = rootView;
    this.tvBuyPackageBackButton = tvBuyPackageBackButton;
    this.tvBuyPackageBackTextView = tvBuyPackageBackTextView;
    this.tvNotPackageButton = tvNotPackageButton;
    this.tvPackageBenefitsRecyclerView = tvPackageBenefitsRecyclerView;
    this.tvPackageCategoryBackButton = tvPackageCategoryBackButton;
    this.tvPackageCategoryContactButton = tvPackageCategoryContactButton;
    this.tvPackageCategoryDoublePanel = tvPackageCategoryDoublePanel;
    this.tvPackageCategoryPanel = tvPackageCategoryPanel;
    this.tvPackageCategoryProblemButton = tvPackageCategoryProblemButton;
    this.tvPackageContactStaffButton = tvPackageContactStaffButton;
    this.tvPackageDetailTextView = tvPackageDetailTextView;
    this.tvPackageListPanel = tvPackageListPanel;
    this.tvPackageRestoreButton = tvPackageRestoreButton;
    this.tvPackageSpecialButton = tvPackageSpecialButton;
    this.tvPackageTitleTextView = tvPackageTitleTextView;
    this.tvPackageVerticalGridView = tvPackageVerticalGridView;
  }

  /**
   * Returns the same RelativeLayout instance that bind received, so it can be handed to
   * setContentView or added to a container as the whole screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityTvPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it with
   * parent.addView.
   */
  @NonNull
  public static ActivityTvPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the attach step to the code below. As a result, bind receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_tv_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already-inflated tree of this layout. The view passed in must be a RelativeLayout,
   * or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityTvPackageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID goes into the exception below.
    int id;
    missingId: {
      // Worked case: the first two lookups succeed and tv_not_package_button is absent. Then id
      // holds R.id.tv_not_package_button at the break, the later lookups never run, and the
      // exception names that ID even if other views are also missing.
      id = R.id.tv_buy_package_back_button;
      LinearLayout tvBuyPackageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageBackButton == null) {
        break missingId;
      }

      id = R.id.tv_buy_package_back_textView;
      TextView tvBuyPackageBackTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPackageBackTextView == null) {
        break missingId;
      }

      id = R.id.tv_not_package_button;
      Button tvNotPackageButton = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPackageButton == null) {
        break missingId;
      }

      id = R.id.tv_package_benefits_recycler_view;
      RecyclerView tvPackageBenefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageBenefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_package_category_back_button;
      Button tvPackageCategoryBackButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCategoryBackButton == null) {
        break missingId;
      }

      id = R.id.tv_package_category_contact_button;
      Button tvPackageCategoryContactButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCategoryContactButton == null) {
        break missingId;
      }

      id = R.id.tv_package_category_double_panel;
      LinearLayout tvPackageCategoryDoublePanel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCategoryDoublePanel == null) {
        break missingId;
      }

      id = R.id.tv_package_category_panel;
      LinearLayout tvPackageCategoryPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCategoryPanel == null) {
        break missingId;
      }

      id = R.id.tv_package_category_problem_button;
      Button tvPackageCategoryProblemButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageCategoryProblemButton == null) {
        break missingId;
      }

      id = R.id.tv_package_contact_staff_button;
      Button tvPackageContactStaffButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageContactStaffButton == null) {
        break missingId;
      }

      id = R.id.tv_package_detail_text_view;
      AppCompatTextView tvPackageDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDetailTextView == null) {
        break missingId;
      }

      id = R.id.tv_package_list_panel;
      LinearLayout tvPackageListPanel = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageListPanel == null) {
        break missingId;
      }

      id = R.id.tv_package_restore_button;
      Button tvPackageRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageRestoreButton == null) {
        break missingId;
      }

      id = R.id.tv_package_special_button;
      Button tvPackageSpecialButton = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageSpecialButton == null) {
        break missingId;
      }

      id = R.id.tv_package_title_text_view;
      AppCompatTextView tvPackageTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageTitleTextView == null) {
        break missingId;
      }

      id = R.id.tv_package_vertical_grid_view;
      VerticalGridView tvPackageVerticalGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageVerticalGridView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null views.
      return new ActivityTvPackageBinding((RelativeLayout) rootView, tvBuyPackageBackButton,
          tvBuyPackageBackTextView, tvNotPackageButton, tvPackageBenefitsRecyclerView,
          tvPackageCategoryBackButton, tvPackageCategoryContactButton,
          tvPackageCategoryDoublePanel, tvPackageCategoryPanel, tvPackageCategoryProblemButton,
          tvPackageContactStaffButton, tvPackageDetailTextView, tvPackageListPanel,
          tvPackageRestoreButton, tvPackageSpecialButton, tvPackageTitleTextView,
          tvPackageVerticalGridView);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // message says which view is missing. It throws Resources.NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never see a binding with an empty field;
    // the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
