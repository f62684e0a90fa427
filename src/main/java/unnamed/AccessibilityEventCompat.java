/*
 * Static helper that forwards a data-sensitivity flag directly to the given AccessibilityEvent's
 * own setter.
 */
package unnamed;

import android.view.accessibility.AccessibilityEvent;

public final class AccessibilityEventCompat {
    public static void setDataSensitive(AccessibilityEvent accessibilityEvent, boolean dataSensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(dataSensitive);
    }
}
