/*
 * Provides a MenuItem that keeps no state: every getter returns 0, false or null, every setter
 * ignores its argument and returns null, and setShowAsAction simply returns. Code that needs a
 * MenuItem object can be given one without a real menu behind it.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

/**
 * Because setters return null rather than this, chaining such as item.setTitle(t).setIcon(d)
 * throws NullPointerException at the second call.
 */
public final class NoOpMenuItem implements MenuItem {
    /**
     * Id, group id and order are all 0, so a lookup by id cannot tell this item apart from any
     * other item whose id is 0.
     */
    @Override public int getItemId() { return 0; }
    @Override public int getGroupId() { return 0; }
    @Override public int getOrder() { return 0; }
    @Override public MenuItem setTitle(int title) { return null; }
    @Override public MenuItem setTitle(CharSequence title) { return null; }
    @Override public CharSequence getTitle() { return null; }
    @Override public MenuItem setTitleCondensed(CharSequence title) { return null; }
    @Override public CharSequence getTitleCondensed() { return null; }
    @Override public MenuItem setIcon(Drawable icon) { return null; }
    @Override public MenuItem setIcon(int iconRes) { return null; }
    @Override public Drawable getIcon() { return null; }
    @Override public MenuItem setIntent(Intent intent) { return null; }
    @Override public Intent getIntent() { return null; }
    @Override public MenuItem setShortcut(char numericChar, char alphaChar) { return null; }
    @Override public MenuItem setNumericShortcut(char numericChar) { return null; }
    /**
     * Both shortcut getters return the char 0, meaning no shortcut key is set.
     */
    @Override public char getNumericShortcut() { return 0; }
    @Override public MenuItem setAlphabeticShortcut(char alphaChar) { return null; }
    @Override public char getAlphabeticShortcut() { return 0; }
    @Override public MenuItem setCheckable(boolean checkable) { return null; }
    @Override public boolean isCheckable() { return false; }
    @Override public MenuItem setChecked(boolean checked) { return null; }
    @Override public boolean isChecked() { return false; }
    @Override public MenuItem setVisible(boolean visible) { return null; }
    /**
     * The item always reports itself hidden, disabled, not checkable and unchecked, whatever was
     * passed to the matching setters.
     */
    @Override public boolean isVisible() { return false; }
    @Override public MenuItem setEnabled(boolean enabled) { return null; }
    @Override public boolean isEnabled() { return false; }
    @Override public boolean hasSubMenu() { return false; }
    @Override public SubMenu getSubMenu() { return null; }
    /**
     * The listener is not stored, so this item never calls it back; the same holds for the expand
     * listener further down.
     */
    @Override public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener menuItemClickListener) { return null; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return null; }
    @Override public void setShowAsAction(int actionEnum) {}
    @Override public MenuItem setShowAsActionFlags(int actionEnum) { return null; }
    @Override public MenuItem setActionView(View view) { return null; }
    @Override public MenuItem setActionView(int resId) { return null; }
    @Override public View getActionView() { return null; }
    @Override public MenuItem setActionProvider(ActionProvider actionProvider) { return null; }
    @Override public ActionProvider getActionProvider() { return null; }
    /**
     * Expand and collapse both report false, so neither request is carried out, and the view never
     * counts as expanded.
     */
    @Override public boolean expandActionView() { return false; }
    @Override public boolean collapseActionView() { return false; }
    @Override public boolean isActionViewExpanded() { return false; }
    @Override public MenuItem setOnActionExpandListener(OnActionExpandListener listener) { return null; }
}
