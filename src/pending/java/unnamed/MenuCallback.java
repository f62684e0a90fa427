/*
 * Declares two callbacks, one for a selected menu item and one for a menu change.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuItemSelected(androidx.appcompat.view.menu.f menu, MenuItem item);

    void onMenuChanged(androidx.appcompat.view.menu.f menu, androidx.appcompat.view.menu.h item);
}
