/*
 * Wraps the banner section layout, a LinearLayout holding a ViewPager2 and a TabLayout, and
 * exposes both children as final fields. Callers get an instance from either inflate overload,
 * which build the view tree and hand it to bind, or they call bind directly on a tree they already
 * have. bind stops with an exception if either child is absent. Every field is set once in the
 * private constructor, so a binding always refers to the views it was built with.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.misazo.activity.R;
import com.google.android.material.tabs.TabLayout;

public final class CellMbHomeBannerSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 cellMbHomePosterViewPage;

  @NonNull
  public final TabLayout tabDots;

  private CellMbHomeBannerSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 cellMbHomePosterViewPage, @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.cellMbHomePosterViewPage = cellMbHomePosterViewPage;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMbHomeBannerSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMbHomeBannerSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent supply the root's layout params and
    // leaves the add to the next step. With attachToParent true and a null parent, parent.addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.cell_mb_home_banner_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMbHomeBannerSectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.cell_mb_home_poster_view_page;
      ViewPager2 cellMbHomePosterViewPage = ViewBindings.findChildViewById(rootView, id);
      if (cellMbHomePosterViewPage == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      return new CellMbHomeBannerSectionBinding((LinearLayout) rootView, cellMbHomePosterViewPage,
          tabDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
