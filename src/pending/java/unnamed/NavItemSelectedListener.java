/*
 * Relays item selections from a bottom navigation menu to the main activity's handler, through the
 * listener stored on the BottomNavigationView.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.misazo.activity.mobile.ui.activity.main.MBMainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavItemSelectedListener implements MenuBuilder.Callback {

    public final BottomNavigationView navigationView;

    public NavItemSelectedListener(BottomNavigationView bottomNavigationView) {
        this.navigationView = bottomNavigationView;
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public final void onMenuModeChange(MenuBuilder fVar) {
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem menuItem) {
        // With no listener set, the selection is reported as not handled by returning false.
        NavigationBarBase.ItemSelectedListener listener = this.navigationView.e;
        if (listener != null) {
            // The listener must be a MainNavSelectionListener or this cast throws; its activity
            // and navState are passed on together with the item.
            MainNavSelectionListener lambda = (MainNavSelectionListener) listener;
            // The activity's result is inverted before it is returned as the handled flag.
            return !MBMainActivity.onBottomNavItemSelected((MBMainActivity) lambda.activity, (MainNavState) lambda.navState, menuItem);
        }
        return false;
    }
}
