/*
 * Holds pointer input child nodes and a pool of child groups. It prunes children that track no
 * pointer ids and passes hit tests to every child.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public class NodeGroup {
    public final MutableVector<PointerNode> children = new MutableVector<>(new PointerNode[16]);
    public final NodeList<NodeGroup> childPool = new NodeList<>(10);

    public void pruneDetached(InputEvent event) {
        MutableVector growableArray = this.children;
        // Walks from the end so that removing an element does not shift the indices still to be
        // visited.
        for (int i = growableArray.size - 1; -1 < i; i--) {
            if (((PointerNode) growableArray.content[i]).pointerIds.size == 0) {
                growableArray.removeAt(i);
            }
        }
    }

    public boolean hitTest(PointerChangeMap<PointerChange> changes, DensityScope densityScope, InputEvent event,
            boolean isInBounds) {
        MutableVector<PointerNode> growableArray = this.children;
        Object[] content = growableArray.content;
        int size = growableArray.size;
        boolean hit = false;
        for (int i = 0; i < size; i++) {
            // The child's hitTest runs before hit is checked, so every child gets the event even
            // after an earlier child reported a hit. The result is true if any child hit.
            if (((PointerNode) content[i]).hitTest(changes, densityScope, event, isInBounds) || hit) {
                hit = true;
            }
        }
        return hit;
    }
}
