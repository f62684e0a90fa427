/*
 * Tests whether a pointer position lies inside a layout node's bounds in root coordinates, and
 * returns false when the node or its coordinator's tail is detached. Positions are two floats
 * packed in a long, with x in the high 32 bits and y in the low 32. The node's size packs an
 * integer width high and an integer height low.
 */
package unnamed;

public final class BoundsHitTest {
    public static final boolean containsPoint(LayoutNode parent, long pointerPosition) {
        if (!parent.node.isAttached) {
            return false;
        }

        NodeCoordinator alignmentLines = NodeUtil.requireLayoutNode(parent).nodes.coordinator;
        if (!alignmentLines.tail.isAttached) {
            return false;
        }

        // The offset 0 packs two zero floats, so this is the node's own origin mapped into root
        // space.
        long aCSAddContentEvent = alignmentLines.localToRoot(0);
        float aCSGetList = Float.intBitsToFloat((int) (aCSAddContentEvent >> 32)); // xTopLeft
        float aCSTypeRequest = Float.intBitsToFloat((int) (aCSAddContentEvent & 4294967295L)); // yTopLeft
        long aCSLookupRequest = parent.size;
        float aCSCreateListEvent = ((int) (aCSLookupRequest & 4294967295L)) + aCSTypeRequest; // yBottomRight
        float aCSUpdateListEvent = Float.intBitsToFloat((int) (pointerPosition >> 32));
        // Edges are inclusive: a top-left of (10, 20) with a size of 100 by 50 accepts x from 10
        // to 110 and y from 20 to 70.
        return aCSGetList <= aCSUpdateListEvent && aCSUpdateListEvent <= ((int) (aCSLookupRequest >> 32)) + aCSGetList && aCSTypeRequest <= Float.intBitsToFloat((int) (pointerPosition & 4294967295L)) && Float.intBitsToFloat((int) (pointerPosition & 4294967295L)) <= aCSCreateListEvent;
    }
}
