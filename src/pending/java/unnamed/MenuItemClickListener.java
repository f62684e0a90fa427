/*
 * Forwards a menu item click to the owning menu's item-click callback with the item's value, and
 * returns true so the click counts as handled.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {
    public final ItemMenu listener;
    public final MenuModel.MenuItemModel item;

    public MenuItemClickListener(ItemMenu listener, MenuModel.MenuItemModel item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        listener.onItemClick.invoke(item.value);
        return true;
    }
}
