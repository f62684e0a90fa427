/*
 * Static pass-throughs that read the bottom, left, right and top safe insets of a DisplayCutout.
 * Each calls the matching platform getter and adds no checks of its own, so a null cutout throws a
 * NullPointerException.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutInsets {
    public static int safeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int safeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int safeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int safeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }
}
