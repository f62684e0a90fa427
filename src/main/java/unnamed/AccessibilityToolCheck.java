/*
 * Forwards to AccessibilityManager.isRequestFromAccessibilityTool, and a null manager throws
 * NullPointerException.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityToolCheck {
    public static boolean isRequestedByAccessibilityTool(AccessibilityManager am) {
        return am.isRequestFromAccessibilityTool();
    }
}
