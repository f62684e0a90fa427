/*
 * Lets the wrapped delegate fill in the node info first, then forces the node to report the view
 * as not focusable.
 */
package unnamed;

import android.view.View;

public final class FocusableAccessibilityDelegate extends AccessibilityDelegateBase {
    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoWrapper nodeInfo) {
        originalDelegate.onInitializeAccessibilityNodeInfo(view, nodeInfo.info);
        nodeInfo.setFocusable(false);
    }
}
