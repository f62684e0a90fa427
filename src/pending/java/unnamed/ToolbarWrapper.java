/*
 * Abstract toolbar facade in which subclasses supply the title, subtitle, logo, icons, display
 * options, collapsing and shortcut handling. Optional features default to inactive: no expanded
 * action view, no collapse, not showing, key events unhandled and no action mode. It also nests a
 * dismiss callback interface and margin layout params that carry a gravity value.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;

public abstract class ToolbarWrapper {

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Adds a gravity field to margin layout params. Only the copy constructor carries gravity
     * over; every other constructor leaves it at 0.
     */
    public static class ToolbarLayoutParams extends ViewGroup.MarginLayoutParams {
        public int gravity = 0;

        public ToolbarLayoutParams(ToolbarLayoutParams toolbarLayoutParams) {
            // The cast selects the MarginLayoutParams super constructor so that margins are copied
            // along with width and height.
            super((ViewGroup.MarginLayoutParams) toolbarLayoutParams);
            this.gravity = toolbarLayoutParams.gravity;
        }

        public ToolbarLayoutParams(ViewGroup.LayoutParams layoutParams) {
            super(layoutParams);
        }

        public ToolbarLayoutParams(int i, int i2) {
            super(i, i2);
        }

        public ToolbarLayoutParams(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }
    }

    public abstract boolean hasIcon();

    public abstract void setCollapsible(boolean z);

    /**
     * These defaults report inactive states or do nothing, so a subclass overrides only the
     * features it supports.
     */
    public boolean hasExpandedActionView() {
        return false;
    }

    public boolean canCollapse() {
        return false;
    }

    public void dismissPopups() {
    }

    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public abstract int getDisplayOptions();

    public abstract Context getContext();

    public boolean isShowing() {
        return false;
    }

    public abstract void collapse();

    public abstract boolean performShortcut(int i, KeyEvent keyEvent);

    public abstract void setHomeButtonEnabled(boolean z);

    public abstract void setTitleVisible(boolean z);

    public abstract void dismissPopupMenus();

    public abstract void setMenuPrepared();

    /**
     * Returns null, so no action mode is started unless a subclass overrides this.
     */
    public ActionModeView startActionMode(ActionModeHost.Callback callback) {
        return null;
    }

    public abstract void setNavigationIcon(int i);

    public abstract void setLogo(Drawable logoDrawable);

    public abstract void setIconified(boolean iconified);

    public abstract void setDisplayShowTitle(boolean showTitle);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(CharSequence description);
}
