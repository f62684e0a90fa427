/*
 * Wraps the views of the activity_mb_where_package layout, whose root must be a ConstraintLayout.
 * Both inflate overloads pass the inflated root to bind. bind finds ten views by id in a fixed
 * order: text views, a nested ConstraintLayout, a Material AppBarLayout and a toolbar. It builds
 * the binding only when every one is present. Unlike the other layouts' ids, these ids are
 * camelCase, and each field name matches its id.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityMbWherePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every text field here is typed AppCompatTextView, so the layout must use that class or a
   * subclass under these ids, or the typed assignment in bind fails.
   */
  @NonNull
  public final AppCompatTextView claimTextView;

  @NonNull
  public final AppCompatTextView numberPrivilegesTextView;

  /**
   * A ConstraintLayout found below the root; it is a separate view from rootView, even though both
   * share the type.
   */
  @NonNull
  public final ConstraintLayout privilegesConstraintLayout;

  @NonNull
  public final AppCompatTextView privilegesTextView;

  @NonNull
  public final AppCompatTextView step1PrivilegesTextView;

  @NonNull
  public final AppCompatTextView step2PrivilegesTextView;

  @NonNull
  public final AppCompatTextView step3PrivilegesTextView;

  @NonNull
  public final AppCompatTextView urlPrivilegesTextView;

  /**
   * A Material Components AppBarLayout, looked up like any other view; the binding does not tie it
   * to wherePackageToolbar.
   */
  @NonNull
  public final AppBarLayout wherePackageAppBarLayout;

  @NonNull
  public final Toolbar wherePackageToolbar;

  private ActivityMbWherePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView claimTextView,
      @NonNull AppCompatTextView numberPrivilegesTextView,
      @NonNull ConstraintLayout privilegesConstraintLayout,
      @NonNull AppCompatTextView privilegesTextView,
      @NonNull AppCompatTextView step1PrivilegesTextView,
      @NonNull AppCompatTextView step2PrivilegesTextView,
      @NonNull AppCompatTextView step3PrivilegesTextView,
      @NonNull AppCompatTextView urlPrivilegesTextView,
      @NonNull AppBarLayout wherePackageAppBarLayout, @NonNull Toolbar wherePackageToolbar) {
    this.rootView = rootView;
    this.claimTextView = claimTextView;
    this.numberPrivilegesTextView = numberPrivilegesTextView;
    this.privilegesConstraintLayout = privilegesConstraintLayout;
    this.privilegesTextView = privilegesTextView;
    this.step1PrivilegesTextView = step1PrivilegesTextView;
    this.step2PrivilegesTextView = step2PrivilegesTextView;
    this.step3PrivilegesTextView = step3PrivilegesTextView;
    this.urlPrivilegesTextView = urlPrivilegesTextView;
    this.wherePackageAppBarLayout = wherePackageAppBarLayout;
    this.wherePackageToolbar = wherePackageToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityMbWherePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbWherePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false builds layout params for parent's type while the inflater
    // still returns the layout root, which bind needs.
    View root = inflater.inflate(R.layout.activity_mb_where_package, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; the root is
    // attached before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the field order, so when several ids are absent, the one reported is the first
   * in this order.
   */
  @NonNull
  public static ActivityMbWherePackageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Example: if claimTextView, numberPrivilegesTextView and privilegesConstraintLayout are found
    // but privilegesTextView is not, id holds R.id.privilegesTextView at the break, the six later
    // ids are never searched, and the exception names privilegesTextView.
    missingId: {
      id = R.id.claimTextView;
      AppCompatTextView claimTextView = ViewBindings.findChildViewById(rootView, id);
      if (claimTextView == null) {
        break missingId;
      }

      id = R.id.numberPrivilegesTextView;
      AppCompatTextView numberPrivilegesTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberPrivilegesTextView == null) {
        break missingId;
      }

      id = R.id.privilegesConstraintLayout;
      ConstraintLayout privilegesConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (privilegesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.privilegesTextView;
      AppCompatTextView privilegesTextView = ViewBindings.findChildViewById(rootView, id);
      if (privilegesTextView == null) {
        break missingId;
      }

      id = R.id.step1PrivilegesTextView;
      AppCompatTextView step1PrivilegesTextView = ViewBindings.findChildViewById(rootView, id);
      if (step1PrivilegesTextView == null) {
        break missingId;
      }

      id = R.id.step2PrivilegesTextView;
      AppCompatTextView step2PrivilegesTextView = ViewBindings.findChildViewById(rootView, id);
      if (step2PrivilegesTextView == null) {
        break missingId;
      }

      id = R.id.step3PrivilegesTextView;
      AppCompatTextView step3PrivilegesTextView = ViewBindings.findChildViewById(rootView, id);
      if (step3PrivilegesTextView == null) {
        break missingId;
      }

      id = R.id.urlPrivilegesTextView;
      AppCompatTextView urlPrivilegesTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlPrivilegesTextView == null) {
        break missingId;
      }

      id = R.id.wherePackageAppBarLayout;
      AppBarLayout wherePackageAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (wherePackageAppBarLayout == null) {
        break missingId;
      }

      id = R.id.wherePackageToolbar;
      Toolbar wherePackageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (wherePackageToolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the root has another type, even
      // after all ten lookups passed.
      return new ActivityMbWherePackageBinding((ConstraintLayout) rootView, claimTextView,
          numberPrivilegesTextView, privilegesConstraintLayout, privilegesTextView,
          step1PrivilegesTextView, step2PrivilegesTextView, step3PrivilegesTextView,
          urlPrivilegesTextView, wherePackageAppBarLayout, wherePackageToolbar);
    }
    // Reached only through a break; getResourceName gives the full name of the id the scan stopped
    // on.
    String missingId = rootView.getResources().getResourceName(id);
    // Absent views end in this exception rather than a null field, so each @NonNull field of a
    // returned binding is set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
