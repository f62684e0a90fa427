/*
 * Lets a menu item act as a button: selecting the item fires the button's click listeners through
 * performClick.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Button;

public final class ButtonClickRelay implements MenuItem.OnMenuItemClickListener {
    public final Button button;

    public ButtonClickRelay(Button button) {
        this.button = button;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object staticValue = com.google.android.material.button.a.t;
        this.button.performClick();
        // Returning true reports the menu click as consumed.
        return true;
    }
}
