/*
 * Holds typed references to the views bound from the activity_mb_main layout: a DrawerLayout root,
 * a toolbar with title, genre-choice and search views, a tab layout, a bottom navigation view, a
 * media route button, a FrameLayout container and a version text. inflate always goes through
 * bind, which looks up each child by id in a fixed order. It builds the binding only after all of
 * them are found, and otherwise throws a NullPointerException naming the first missing id. The
 * drawer field is not looked up at all; it is the root view itself, so it and getRoot return the
 * same object.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public final class ActivityMbMainBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as mbMainDrawerLayout, because bind uses the root as that
   * view.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout mbMainContainer;

  /**
   * Same object as rootView, not a separate child found by id.
   */
  @NonNull
  public final DrawerLayout mbMainDrawerLayout;

  @NonNull
  public final MediaRouteButton mbMainMediaRouteButton;

  @NonNull
  public final TabLayout mbMainMenuTabLayout;

  @NonNull
  public final BottomNavigationView mbMainNavView;

  @NonNull
  public final Toolbar mbMainToolbar;

  @NonNull
  public final LinearLayout mbMainToolbarChooseGenreLinearLayout;

  @NonNull
  public final ImageView mbMainToolbarGenreChooseImageButton;

  @NonNull
  public final ImageButton mbMainToolbarSearchButton;

  @NonNull
  public final TextView mbMainToolbarTitleTextView;

  @NonNull
  public final TextView mbMainVersionTextView;

  /**
   * Private, so only bind creates instances, and only after every looked-up argument is non-null.
   */
  private ActivityMbMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView imageView2,
      @NonNull FrameLayout mbMainContainer, @NonNull DrawerLayout mbMainDrawerLayout,
      @NonNull MediaRouteButton mbMainMediaRouteButton, @NonNull TabLayout mbMainMenuTabLayout,
      @NonNull BottomNavigationView mbMainNavView, @NonNull Toolbar mbMainToolbar,
      @NonNull LinearLayout mbMainToolbarChooseGenreLinearLayout,
      @NonNull ImageView mbMainToolbarGenreChooseImageButton,
      @NonNull ImageButton mbMainToolbarSearchButton, @NonNull TextView mbMainToolbarTitleTextView,
      @NonNull TextView mbMainVersionTextView) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.mbMainContainer = mbMainContainer;
    this.mbMainDrawerLayout = mbMainDrawerLayout;
    this.mbMainMediaRouteButton = mbMainMediaRouteButton;
    this.mbMainMenuTabLayout = mbMainMenuTabLayout;
    this.mbMainNavView = mbMainNavView;
    this.mbMainToolbar = mbMainToolbar;
    this.mbMainToolbarChooseGenreLinearLayout = mbMainToolbarChooseGenreLinearLayout;
    this.mbMainToolbarGenreChooseImageButton = mbMainToolbarGenreChooseImageButton;
    this.mbMainToolbarSearchButton = mbMainToolbarSearchButton;
    this.mbMainToolbarTitleTextView = mbMainToolbarTitleTextView;
    this.mbMainVersionTextView = mbMainVersionTextView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMbMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params. Attach stays
    // false and any attaching is done below by addView, so root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_mb_main, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a DrawerLayout. It is cast for the drawer field partway through the
   * lookups, and again when the binding is built.
   */
  @NonNull
  public static ActivityMbMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it names the failed view. Example: with
    // mb_main_nav_view absent, imageView2, the container and the two lookups after the drawer cast
    // succeed. id then becomes R.id.mb_main_nav_view, and the throw below reports that name.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.mb_main_container;
      FrameLayout mbMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mbMainContainer == null) {
        break missingId;
      }

      // No lookup and no id change here, because the root doubles as the drawer. A root that is
      // not a DrawerLayout fails at this cast with ClassCastException rather than the missing-view
      // exception, and the lookups after it never run.
      DrawerLayout mbMainDrawerLayout = (DrawerLayout) rootView;

      id = R.id.mb_main_media_route_button;
      MediaRouteButton mbMainMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mbMainMediaRouteButton == null) {
        break missingId;
      }

      id = R.id.mb_main_menu_tabLayout;
      TabLayout mbMainMenuTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbMainMenuTabLayout == null) {
        break missingId;
      }

      id = R.id.mb_main_nav_view;
      BottomNavigationView mbMainNavView = ViewBindings.findChildViewById(rootView, id);
      if (mbMainNavView == null) {
        break missingId;
      }

      id = R.id.mb_main_toolbar;
      Toolbar mbMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mbMainToolbar == null) {
        break missingId;
      }

      id = R.id.mb_main_toolbar_choose_genre_linear_layout;
      LinearLayout mbMainToolbarChooseGenreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbMainToolbarChooseGenreLinearLayout == null) {
        break missingId;
      }

      id = R.id.mb_main_toolbar_genre_choose_image_button;
      ImageView mbMainToolbarGenreChooseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (mbMainToolbarGenreChooseImageButton == null) {
        break missingId;
      }

      id = R.id.mb_main_toolbar_search_button;
      ImageButton mbMainToolbarSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mbMainToolbarSearchButton == null) {
        break missingId;
      }

      id = R.id.mb_main_toolbar_title_text_view;
      TextView mbMainToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbMainToolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.mb_main_version_text_view;
      TextView mbMainVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mbMainVersionTextView == null) {
        break missingId;
      }

      // Reached only after all eleven id lookups succeed. The first and fourth arguments are the
      // same view.
      return new ActivityMbMainBinding((DrawerLayout) rootView, imageView2, mbMainContainer,
          mbMainDrawerLayout, mbMainMediaRouteButton, mbMainMenuTabLayout, mbMainNavView,
          mbMainToolbar, mbMainToolbarChooseGenreLinearLayout, mbMainToolbarGenreChooseImageButton,
          mbMainToolbarSearchButton, mbMainToolbarTitleTextView, mbMainVersionTextView);
    }
    // Resolves the failed id to its resource name for the message, for example one ending in
    // id/mb_main_nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
