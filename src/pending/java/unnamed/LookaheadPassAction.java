/*
 * Runs one lookahead placement pass over the children of the delegate's node and marks children
 * that lost their placement. Before placing, it saves each child's place order, resets the order
 * to Integer.MAX_VALUE and clears the usage and alignment flags. Each child's placingForAlignment
 * flag is swapped for the parent's while placeChildren runs, then restored. Afterwards, a child
 * whose order changed but is still MAX_VALUE was not placed this pass and is marked unplaced.
 */
package unnamed;

import java.util.Collection;
import kotlin.Unit;

public final class LookaheadPassAction implements Invokable {
    public final PassDelegate passDelegate;

    public LookaheadPassAction(PassDelegate delegate) {
        this.passDelegate = delegate;
    }

    @Override
    public final Object invoke() {
        PassDelegate owner = this.passDelegate;
        NodeLayoutState pass = owner.layoutState;
        pass.childPlaceOrder = 0;
        SetModifierOp root = pass.node;
        ItemVector nodes1 = root.childVector();
        Object[] items1 = nodes1.items;
        int count1 = nodes1.size;
        int i = 0;
        while (i < count1) {
            PassDelegate child = ((SetModifierOp) items1[i]).layoutDelegate.passDelegate;
            child.getClass();
            // previousPlaceOrder must be saved before the reset, because the unplaced check after
            // placement compares it with the new order.
            child.previousPlaceOrder = child.placeOrder;
            child.placeOrder = Integer.MAX_VALUE;
            // Only InLayoutBlock usage is cleared to NotUsed at the start of each pass; other
            // usage modes are kept as they are.
            if (child.usageMode == SetModifierOp.UsageMode.InLayoutBlock) {
                child.usageMode = SetModifierOp.UsageMode.NotUsed;
            }
            i = i + 1;
        }
        ItemVector nodes2 = root.childVector();
        Object[] items2 = nodes2.items;
        int count2 = nodes2.size;
        for (int index = 0; index < count2; index++) {
            PassDelegate child = ((SetModifierOp) items2[index]).layoutDelegate.passDelegate;
            child.getClass();
            // usedInPlacement is cleared before placing, so after placement it reflects only this
            // pass.
            child.alignmentState.usedInPlacement = false;
            Unit unit = Unit.INSTANCE;
        }
        Coordinator.Lookahead lookaheadDelegate = owner.outerCoordinator().lookaheadDelegate;
        // Without a lookahead delegate on the outer coordinator, the pass reports and returns null
        // before placing anything; the resets above have already been applied by then.
        if (lookaheadDelegate == null) {
            Logger2.report("Expected lookahead delegate");
            return null;
        }
        // Holds, lazily, the set of children whose placingForAlignment was true before the pass;
        // it stays null when none was, and the restore loop reads null as none.
        ValueRef oldLookaheadPlaced = new ValueRef();
        Collection allNodes = root.childList();
        int allCount = allNodes.size();
        for (int index = 0; index < allCount; index++) {
            SetModifierOp node = (SetModifierOp) ((ItemVector.ListView) allNodes).get(index);
            PlaceableState parentData = node.nodes.innerCoordinator.lookaheadDelegate();

            if (parentData != null) {
                if (parentData.placingForAlignment) {
                    NodeSet oldLookaheadPlaced2 = (NodeSet) oldLookaheadPlaced.value;
                    if (oldLookaheadPlaced2 == null) {
                        oldLookaheadPlaced2 = new NodeSet<>(null);

                        oldLookaheadPlaced.value = oldLookaheadPlaced2;
                    }
                    oldLookaheadPlaced.value = oldLookaheadPlaced2;

                    oldLookaheadPlaced2.add(node);
                }
                // During placeChildren, each child with a lookahead delegate takes the parent
                // delegate's placingForAlignment value.
                parentData.placingForAlignment = lookaheadDelegate.placingForAlignment;
            }
        }
        lookaheadDelegate.measureResult().placeChildren();
        Collection allNodes2 = root.childList();
        int allCount2 = allNodes2.size();
        for (int index = 0; index < allCount2; index++) {
            SetModifierOp node = (SetModifierOp) ((ItemVector.ListView) allNodes2).get(index);
            ReadableNodeSet oldLookaheadPlaced3 = (NodeSet) oldLookaheadPlaced.value;
            // The flag is restored to true only for children recorded in the set, and to false for
            // all others.
            boolean wasPlaced = oldLookaheadPlaced3 != null && oldLookaheadPlaced3.contains(node);
            PlaceableState parentData = node.nodes.innerCoordinator.lookaheadDelegate();

            if (parentData != null) {
                parentData.placingForAlignment = wasPlaced;
            }
        }
        ItemVector allNodes3 = root.childVector();
        Object[] allItems3 = allNodes3.items;
        int allCount3 = allNodes3.size;
        for (int index = 0; index < allCount3; index++) {
            PassDelegate child = ((SetModifierOp) allItems3[index]).layoutDelegate.passDelegate;
            child.getClass();
            int previousOrder = child.previousPlaceOrder;
            int currentOrder = child.placeOrder;
            // Requiring a changed order skips children that were unplaced both times: previous 3
            // with current MAX_VALUE is marked, while MAX_VALUE in both is left alone.
            if (previousOrder != currentOrder && currentOrder == Integer.MAX_VALUE) {
                child.markUnplaced(true);
            }
        }
        ItemVector allNodes4 = root.childVector();
        Object[] allItems4 = allNodes4.items;
        int allCount4 = allNodes4.size;
        int index = 0;
        while (index < allCount4) {
            PassDelegate child = ((SetModifierOp) allItems4[index]).layoutDelegate.passDelegate;
            child.getClass();
            AlignmentFlags state = child.alignmentState;
            // Copying the flag after placement lets the next pass compare this pass's use with its
            // own.
            state.previouslyUsedInPlacement = state.usedInPlacement;
            Unit unit2 = Unit.INSTANCE;
            index = index + 1;
        }
        return Unit.INSTANCE;
    }
}
