package unnamed;

import android.view.SubMenu;

/**
 * A {@link SubMenu} that also offers the {@link MenuItemHost} methods.
 */
public interface ExtendedSubMenu extends MenuItemHost, SubMenu {
}
