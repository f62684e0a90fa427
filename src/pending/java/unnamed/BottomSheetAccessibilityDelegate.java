/*
 * Accessibility delegate for a bottom sheet dialog. It advertises a dismiss action only while
 * dialog.k is true. Performing that action cancels the dialog; any other action, or the same
 * action while dialog.k is false, falls through to the base class.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final BottomSheetDialog dialog;

    public BottomSheetAccessibilityDelegate(BottomSheetDialog bottomSheetDialog) {
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo info = accessibilityNodeInfoCompat.mInfo;
        // The original delegate fills in the node first, so the dismissable setting below
        // overrides whatever it set.
        mOriginalDelegate.onInitializeAccessibilityNodeInfo(view, info);
        if (this.dialog.k) {
            // Adds action id 1048576, the same id intercepted in performAccessibilityAction.
            accessibilityNodeInfoCompat.addAction(1048576);
            info.setDismissable(true);
        } else {
            info.setDismissable(false);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        // Only this action id is intercepted, and only while dialog.k is true; returning true
        // reports the action as handled.
        if (i == 1048576) {
            BottomSheetDialog bVar = this.dialog;
            if (bVar.k) {
                bVar.cancel();
                return true;
            }
        }
        return super.performAccessibilityAction(view, i, bundle);
    }
}
