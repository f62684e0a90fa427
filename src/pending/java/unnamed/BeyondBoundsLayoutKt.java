/*
 * Runs a beyond-bounds layout search for node n in a given direction, but only when no enclosing
 * NodeState ancestor shares n's beyond-bounds layout. The search walks up through parent
 * LayoutNodes and scans each node chain from its tail for kind bit 1024, descending into
 * delegating nodes with a small stack. If the first NodeState found has an equal layout, the work
 * is left to it and the result is null. Otherwise the direction is translated to an info code and
 * passed with the callback to searchBeyondBounds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class BeyondBoundsLayoutKt {
    public static final <T> T findBeyondBoundsLayout(NodeState n, int direction, Function1<? super BeyondBoundsLayout.BeyondBoundsScope, ? extends T> function1) {
        BeyondBoundsLayout beyondBoundsLayout;
        NodeChain nodeChain;
        int beyondBoundsInfo;
        // The walk requires the head node to be attached. If it is not, Checks.fail is called with
        // a message before any traversal.
        if (!n.headNode.isAttached) {
            Checks.fail("visitAncestors called on an unattached node");
        }
        // Starting at the head's child excludes n's own head node from the ancestor search.
        Modifier.ModifierNode modifierNode = n.headNode.child;
        LayoutNode layoutNode = NodeCoordinator.findLayoutNode(n);
        NodeState focusTargetNode = null;
        // Walk up the ancestors until the nearest enclosing NodeState is found.
        loop0: while (true) {
            if (layoutNode != null) {
                // The chain's aggregate mask lets a whole layout node be skipped when none of its
                // modifier nodes carries bit 1024.
                if ((layoutNode.nodeChain.head.aggregateMask & 1024) != 0) {
                    while (modifierNode != null) {
                        if ((modifierNode.kindSet & 1024) != 0) {
                            Modifier.ModifierNode modifierNode2 = modifierNode;
                            // This stack is allocated lazily, only when a delegating node has two
                            // or more delegates with bit 1024.
                            MutableVector mutableVector = null;
                            while (true) {
                                if (modifierNode2 != null) {
                                    if (modifierNode2 instanceof NodeState) {
                                        focusTargetNode = (NodeState) modifierNode2;
                                        break loop0;
                                    }
                                    if ((modifierNode2.kindSet & 1024) != 0 && (modifierNode2 instanceof DelegatingNode)) {
                                        int count = 0;
                                        // The first matching delegate becomes the next node to
                                        // inspect. Any further matches move the current node, then
                                        // the delegate, onto the stack so they are visited later.
                                        for (Modifier.ModifierNode modifierNode3 = ((DelegatingNode) modifierNode2).delegate; modifierNode3 != null; modifierNode3 = modifierNode3.next) {
                                            if ((modifierNode3.kindSet & 1024) != 0) {
                                                count++;
                                                if (count == 1) {
                                                    modifierNode2 = modifierNode3;
                                                } else {
                                                    if (mutableVector == null) {
                                                        mutableVector = new MutableVector(new Modifier.ModifierNode[16]);
                                                    }
                                                    if (modifierNode2 != null) {
                                                        mutableVector.add(modifierNode2);
                                                        modifierNode2 = null;
                                                    }
                                                    mutableVector.add(modifierNode3);
                                                }
                                            }
                                        }
                                        // With exactly one matching delegate, the traversal
                                        // follows it directly without using the stack.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    modifierNode2 = NodeCoordinator.pop(mutableVector);
                                } else {
                                    break;
                                }
                            }
                        }
                        modifierNode = modifierNode.child;
                    }
                }
                layoutNode = layoutNode.getParent();
                // Moving to the parent restarts the scan at the tail of the parent's node chain. A
                // missing parent or chain ends the walk with modifierNode null.
                modifierNode = (layoutNode == null || (nodeChain = layoutNode.nodeChain) == null) ? null : nodeChain.tail;
            } else {
                break;
            }
        }
        NodeState focusTargetNode2 = focusTargetNode;
        // The search runs only when n has a beyond-bounds layout and either no NodeState ancestor
        // was found or the ancestor's layout differs from n's.
        if ((focusTargetNode2 == null || !ErrorReporter.areEqual(focusTargetNode2.getBeyondBoundsLayout(), n.getBeyondBoundsLayout())) && (beyondBoundsLayout = n.getBeyondBoundsLayout()) != null) {
            // Direction codes 1 and 2 are swapped and codes 3 to 6 pass through unchanged; for
            // example, direction 1 searches with info 2. Any other code logs a warning and yields
            // null.
            switch (direction) {
                case 1:
                    beyondBoundsInfo = 2;
                    break;
                case 2:
                    beyondBoundsInfo = 1;
                    break;
                case 3:
                    beyondBoundsInfo = 3;
                    break;
                case 4:
                    beyondBoundsInfo = 4;
                    break;
                case 5:
                    beyondBoundsInfo = 5;
                    break;
                case 6:
                    beyondBoundsInfo = 6;
                    break;
                default:
                    Logger2.warn("Unsupported direction for beyond bounds layout");
                    return null;
            }
            return (T) beyondBoundsLayout.searchBeyondBounds(function1, beyondBoundsInfo);
        }
        return null;
    }
}
