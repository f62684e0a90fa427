/*
 * Looks up the menu layout's views by resource ID and keeps each one in a typed, final field. bind
 * searches under a given root for every required view in a fixed order: an image view, a panel and
 * a text view for each menu entry, plus an extra unread text view for notifications. At the first
 * view it cannot find, bind throws, naming that view's resource ID; if it finds them all, it
 * passes them to the private constructor, which only stores them. inflate first adds the layout's
 * contents to a caller-supplied parent and then binds against that parent, so the parent is what
 * getRoot later returns. Because the fields are final and set once, a binding shows the view tree
 * as it was when bind ran; views added or replaced later are not reflected.
 */
package com.misazo.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.misazo.activity.R;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot,
 * while menu code uses the public fields directly; instances come only from bind or inflate.
 */
public final class MenuLayoutBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * created from the layout file.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView menuBuypackageImageView;

  @NonNull
  public final LinearLayout menuBuypackagePanel;

  @NonNull
  public final AppCompatTextView menuBuypackageTextView;

  @NonNull
  public final ImageView menuFavoriteImageView;

  @NonNull
  public final LinearLayout menuFavoritePanel;

  @NonNull
  public final AppCompatTextView menuFavoriteTextView;

  @NonNull
  public final ImageView menuHomeImageView;

  @NonNull
  public final LinearLayout menuHomePanel;

  @NonNull
  public final AppCompatTextView menuHomeTextView;

  @NonNull
  public final ImageView menuMoviesImageView;

  @NonNull
  public final LinearLayout menuMoviesPanel;

  @NonNull
  public final AppCompatTextView menuMoviesTextView;

  @NonNull
  public final ImageView menuNotificationImageView;

  @NonNull
  public final LinearLayout menuNotificationPanel;

  @NonNull
  public final AppCompatTextView menuNotificationTextView;

  /**
   * The only field outside the image, panel and text triple that every other menu entry has; bind
   * still requires it, so a layout without it cannot be bound.
   */
  @NonNull
  public final AppCompatTextView menuNotificationUnreadTextView;

  @NonNull
  public final ImageView menuSearchImageView;

  @NonNull
  public final LinearLayout menuSearchPanel;

  @NonNull
  public final AppCompatTextView menuSearchTextView;

  @NonNull
  public final ImageView menuSeriesImageView;

  @NonNull
  public final LinearLayout menuSeriesPanel;

  @NonNull
  public final AppCompatTextView menuSeriesTextView;

  @NonNull
  public final ImageView menuSettingImageView;

  @NonNull
  public final LinearLayout menuSettingPanel;

  @NonNull
  public final AppCompatTextView menuSettingTextView;

  @NonNull
  public final ImageView menuSportsImageView;

  @NonNull
  public final LinearLayout menuSportsPanel;

  @NonNull
  public final AppCompatTextView menuSportsTextView;

  @NonNull
  public final ImageView menuTvImageView;

  @NonNull
  public final LinearLayout menuTvPanel;

  @NonNull
  public final AppCompatTextView menuTvTextView;

  @NonNull
  public final ImageView menuUpcomingImageView;

  @NonNull
  public final LinearLayout menuUpcomingPanel;

  @NonNull
  public final AppCompatTextView menuUpcomingTextView;

  @NonNull
  public final ImageView menuUpgradePackageImageView;

  @NonNull
  public final LinearLayout menuUpgradePackagePanel;

  @NonNull
  public final AppCompatTextView menuUpgradePackageTextView;

  /**
   * Private so that bind is the single way to build an instance, which guarantees that every field
   * was found and is non-null before the object exists; it copies references and does no lookups
   * or checks itself.
   */
  private MenuLayoutBinding(@NonNull View rootView, @NonNull ImageView menuBuypackageImageView,
      @NonNull LinearLayout menuBuypackagePanel, @NonNull AppCompatTextView menuBuypackageTextView,
      @NonNull ImageView menuFavoriteImageView, @NonNull LinearLayout menuFavoritePanel,
      @NonNull AppCompatTextView menuFavoriteTextView, @NonNull ImageView menuHomeImageView,
      @NonNull LinearLayout menuHomePanel, @NonNull AppCompatTextView menuHomeTextView,
      @NonNull ImageView menuMoviesImageView, @NonNull LinearLayout menuMoviesPanel,
      @NonNull AppCompatTextView menuMoviesTextView, @NonNull ImageView menuNotificationImageView,
      @NonNull LinearLayout menuNotificationPanel,
      @NonNull AppCompatTextView menuNotificationTextView,
      @NonNull AppCompatTextView menuNotificationUnreadTextView,
      @NonNull ImageView menuSearchImageView, @NonNull LinearLayout menuSearchPanel,
      @NonNull AppCompatTextView menuSearchTextView, @NonNull ImageView menuSeriesImageView,
      @NonNull LinearLayout menuSeriesPanel, @NonNull AppCompatTextView menuSeriesTextView,
      @NonNull ImageView menuSettingImageView, @NonNull LinearLayout menuSettingPanel,
      @NonNull AppCompatTextView menuSettingTextView,
      @NonNull ImageView menuSportsImageView, @NonNull LinearLayout menuSportsPanel,
      @NonNull AppCompatTextView menuSportsTextView,
      @NonNull ImageView menuTvImageView, @NonNull LinearLayout menuTvPanel,
      @NonNull AppCompatTextView menuTvTextView, @NonNull ImageView menuUpcomingImageView,
      @NonNull LinearLayout menuUpcomingPanel, @NonNull AppCompatTextView menuUpcomingTextView,
      @NonNull ImageView menuUpgradePackageImageView,
      @NonNull LinearLayout menuUpgradePackagePanel,
      @NonNull AppCompatTextView menuUpgradePackageTextView) {
    this.rootView = rootView;
    this.menuBuypackageImageView = menuBuypackageImageView;
    this.menuBuypackagePanel = menuBuypackagePanel;
    this.menuBuypackageTextView = menuBuypackageTextView;
    this.menuFavoriteImageView = menuFavoriteImageView;
    this.menuFavoritePanel = menuFavoritePanel;
    this.menuFavoriteTextView = menuFavoriteTextView;
    this.menuHomeImageView = menuHomeImageView;
    this.menuHomePanel = menuHomePanel;
    this.menuHomeTextView = menuHomeTextView;
    this.menuMoviesImageView = menuMoviesImageView;
    this.menuMoviesPanel = menuMoviesPanel;
    this.menuMoviesTextView = menuMoviesTextView;
    this.menuNotificationImageView = menuNotificationImageView;
    this.menuNotificationPanel = menuNotificationPanel;
    this.menuNotificationTextView = menuNotificationTextView;
    this.menuNotificationUnreadTextView = menuNotificationUnreadTextView;
    this.menuSearchImageView = menuSearchImageView;
    this.menuSearchPanel = menuSearchPanel;
    this.menuSearchTextView = menuSearchTextView;
    this.menuSeriesImageView = menuSeriesImageView;
    this.menuSeriesPanel = menuSeriesPanel;
    this.menuSeriesTextView = menuSeriesTextView;
    this.menuSettingImageView = menuSettingImageView;
    this.menuSettingPanel = menuSettingPanel;
    this.menuSettingTextView = menuSettingTextView;
    this.menuSportsImageView = menuSportsImageView;
    this.menuSportsPanel = menuSportsPanel;
    this.menuSportsTextView = menuSportsTextView;
    this.menuTvImageView = menuTvImageView;
    this.menuTvPanel = menuTvPanel;
    this.menuTvTextView = menuTvTextView;
    this.menuUpcomingImageView = menuUpcomingImageView;
    this.menuUpcomingPanel = menuUpcomingPanel;
    this.menuUpcomingTextView = menuUpcomingTextView;
    this.menuUpgradePackageImageView = menuUpgradePackageImageView;
    this.menuUpgradePackagePanel = menuUpgradePackagePanel;
    this.menuUpgradePackageTextView = menuUpgradePackageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same reference on every call; for a binding made by inflate it is the parent, so
    // the menu's own views are children of this view rather than the view itself.
    return rootView;
  }

  @NonNull
  public static MenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this explicit test makes a null
    // parent fail here with the message "parent" instead of at some later, less obvious point.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated contents to
    // parent; the view it returns is ignored because the lookups below run on parent.
    inflater.inflate(R.layout.menu_layout, parent);
    // Binding against parent means the ID search covers everything under parent, including any
    // views it already held before the menu was added.
    return bind(parent);
  }

  @NonNull
  public static MenuLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the last ID tried when a lookup
    // fails and control leaves the block; the error message is built from this value.
    int id;
    // A break out of this labeled block skips the return at its end and lands on the throw below;
    // a normal run never reaches that throw because the block ends in a return.
    missingId: {
      // The lookup order only decides which ID is reported when several views are missing; for
      // example, if both the buy-package image and the TV panel are absent, only the buy-package
      // image is named.
      id = R.id.menu_buypackage_image_view;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root itself, and returns null when nothing matches; the result is then used as an
      // ImageView without any type check of its own.
      ImageView menuBuypackageImageView = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the search at once, so no view after a missing one is looked up and
      // nothing is built.
      if (menuBuypackageImageView == null) {
        break missingId;
      }

      id = R.id.menu_buypackage_panel;
      LinearLayout menuBuypackagePanel = ViewBindings.findChildViewById(rootView, id);
      if (menuBuypackagePanel == null) {
        break missingId;
      }

      id = R.id.menu_buypackage_text_view;
      AppCompatTextView menuBuypackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuBuypackageTextView == null) {
        break missingId;
      }

      id = R.id.menu_favorite_image_view;
      ImageView menuFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoriteImageView == null) {
        break missingId;
      }

      id = R.id.menu_favorite_panel;
      LinearLayout menuFavoritePanel = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoritePanel == null) {
        break missingId;
      }

      id = R.id.menu_favorite_text_view;
      AppCompatTextView menuFavoriteTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuFavoriteTextView == null) {
        break missingId;
      }

      id = R.id.menu_home_image_view;
      ImageView menuHomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeImageView == null) {
        break missingId;
      }

      id = R.id.menu_home_panel;
      LinearLayout menuHomePanel = ViewBindings.findChildViewById(rootView, id);
      if (menuHomePanel == null) {
        break missingId;
      }

      id = R.id.menu_home_text_view;
      AppCompatTextView menuHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuHomeTextView == null) {
        break missingId;
      }

      id = R.id.menu_movies_image_view;
      ImageView menuMoviesImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuMoviesImageView == null) {
        break missingId;
      }

      id = R.id.menu_movies_panel;
      LinearLayout menuMoviesPanel = ViewBindings.findChildViewById(rootView, id);
      if (menuMoviesPanel == null) {
        break missingId;
      }

      id = R.id.menu_movies_text_view;
      AppCompatTextView menuMoviesTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuMoviesTextView == null) {
        break missingId;
      }

      id = R.id.menu_notification_image_view;
      ImageView menuNotificationImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuNotificationImageView == null) {
        break missingId;
      }

      id = R.id.menu_notification_panel;
      LinearLayout menuNotificationPanel = ViewBindings.findChildViewById(rootView, id);
      if (menuNotificationPanel == null) {
        break missingId;
      }

      id = R.id.menu_notification_text_view;
      AppCompatTextView menuNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuNotificationTextView == null) {
        break missingId;
      }

      // This view is as required as the rest; a notification entry without an unread counter still
      // makes bind throw.
      id = R.id.menu_notification_unread_text_view;
      AppCompatTextView menuNotificationUnreadTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuNotificationUnreadTextView == null) {
        break missingId;
      }

      // The search, series, setting, sports, TV, upcoming and upgrade-package entries repeat the
      // same three lookups, image view, then panel, then text view, each ending bind early if its
      // view is missing.
      id = R.id.menu_search_image_view;
      ImageView menuSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchImageView == null) {
        break missingId;
      }

      id = R.id.menu_search_panel;
      LinearLayout menuSearchPanel = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchPanel == null) {
        break missingId;
      }

      id = R.id.menu_search_text_view;
      AppCompatTextView menuSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuSearchTextView == null) {
        break missingId;
      }

      id = R.id.menu_series_image_view;
      ImageView menuSeriesImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuSeriesImageView == null) {
        break missingId;
      }

      id = R.id.menu_series_panel;
      LinearLayout menuSeriesPanel = ViewBindings.findChildViewById(rootView, id);
      if (menuSeriesPanel == null) {
        break missingId;
      }

      id = R.id.menu_series_text_view;
      AppCompatTextView menuSeriesTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuSeriesTextView == null) {
        break missingId;
      }

      id = R.id.menu_setting_image_view;
      ImageView menuSettingImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingImageView == null) {
        break missingId;
      }

      id = R.id.menu_setting_panel;
      LinearLayout menuSettingPanel = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingPanel == null) {
        break missingId;
      }

      id = R.id.menu_setting_text_view;
      AppCompatTextView menuSettingTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuSettingTextView == null) {
        break missingId;
      }

      id = R.id.menu_sports_image_view;
      ImageView menuSportsImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuSportsImageView == null) {
        break missingId;
      }

      id = R.id.menu_sports_panel;
      LinearLayout menuSportsPanel = ViewBindings.findChildViewById(rootView, id);
      if (menuSportsPanel == null) {
        break missingId;
      }

      id = R.id.menu_sports_text_view;
      AppCompatTextView menuSportsTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuSportsTextView == null) {
        break missingId;
      }

      id = R.id.menu_tv_image_view;
      ImageView menuTvImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuTvImageView == null) {
        break missingId;
      }

      id = R.id.menu_tv_panel;
      LinearLayout menuTvPanel = ViewBindings.findChildViewById(rootView, id);
      if (menuTvPanel == null) {
        break missingId;
      }

      id = R.id.menu_tv_text_view;
      AppCompatTextView menuTvTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuTvTextView == null) {
        break missingId;
      }

      id = R.id.menu_upcoming_image_view;
      ImageView menuUpcomingImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuUpcomingImageView == null) {
        break missingId;
      }

      id = R.id.menu_upcoming_panel;
      LinearLayout menuUpcomingPanel = ViewBindings.findChildViewById(rootView, id);
      if (menuUpcomingPanel == null) {
        break missingId;
      }

      id = R.id.menu_upcoming_text_view;
      AppCompatTextView menuUpcomingTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuUpcomingTextView == null) {
        break missingId;
      }

      // The last entry is checked like the others; only after its text view is found is every
      // local known to be non-null.
      id = R.id.menu_upgrade_package_image_view;
      ImageView menuUpgradePackageImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuUpgradePackageImageView == null) {
        break missingId;
      }

      id = R.id.menu_upgrade_package_panel;
      LinearLayout menuUpgradePackagePanel = ViewBindings.findChildViewById(rootView, id);
      if (menuUpgradePackagePanel == null) {
        break missingId;
      }

      id = R.id.menu_upgrade_package_text_view;
      AppCompatTextView menuUpgradePackageTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuUpgradePackageTextView == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the arguments must follow the constructor's
      // parameter order exactly, because many of them share a type and a swap would still compile
      // but put views in the wrong fields.
      return new MenuLayoutBinding(rootView, menuBuypackageImageView, menuBuypackagePanel,
          menuBuypackageTextView, menuFavoriteImageView, menuFavoritePanel, menuFavoriteTextView,
          menuHomeImageView, menuHomePanel, menuHomeTextView, menuMoviesImageView, menuMoviesPanel,
          menuMoviesTextView, menuNotificationImageView, menuNotificationPanel,
          menuNotificationTextView, menuNotificationUnreadTextView, menuSearchImageView,
          menuSearchPanel, menuSearchTextView, menuSeriesImageView, menuSeriesPanel,
          menuSeriesTextView, menuSettingImageView, menuSettingPanel, menuSettingTextView,
          menuSportsImageView, menuSportsPanel, menuSportsTextView,
          menuTvImageView, menuTvPanel, menuTvTextView, menuUpcomingImageView, menuUpcomingPanel,
          menuUpcomingTextView, menuUpgradePackageImageView, menuUpgradePackagePanel,
          menuUpgradePackageTextView);
    }
    // getResourceName turns the numeric ID into its package, type and entry name, such as a name
    // ending in ":id/menu_tv_panel", so the message names the view in the layout file rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException carrying the resource name, so a caller must
    // catch that type if it wants to handle a layout that lacks one of the menu views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
