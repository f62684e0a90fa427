/*
 * Applies a stored icon size to a MaterialButton when run, so the resize can be posted to a queue
 * and happen later.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class IconSizeRunnable implements Runnable {
    public final MaterialButton button;
    public final int iconSize;

    public IconSizeRunnable(MaterialButton button, int iconSize) {
        this.button = button;
        this.iconSize = iconSize;
    }

    @Override
    public final void run() {
        // Touches MaterialButton's static state before resizing the icon.
        int[] ignored = MaterialButton.O;
        this.button.setIconSize(this.iconSize);
    }
}
