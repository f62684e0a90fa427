/*
 * Invalidates the layer of the node's coordinator, but only while the node is attached.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public final class DebugOverlayHelper {
    public static final void invalidateIfAttached(ComposeUiNode node) {
        if (node.getNode().isAttached) {
            OverlaysKt.requireCoordinator(node, 1).invalidateLayer();
        }
    }
}
