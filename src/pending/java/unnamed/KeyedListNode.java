/*
 * Node holding up to two key-and-list pairs for a list owner. accept hands the node to the
 * transition's visit. visitChildren links each pair whose key is non-null into the owner, first
 * pair before second.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyedListNode extends ListNodeBase {

    public final ListOwner owner;
    public final Object firstKey;
    public final ArrayList firstList;
    public final Object secondKey;
    public final ArrayList secondList;

    public KeyedListNode(
            final ListOwner owner,
            final Object firstKey,
            final ArrayList firstList,
            final Object secondKey,
            final ArrayList secondList
    ) {
        this.owner = owner;
        this.firstKey = firstKey;
        this.firstList = firstList;
        this.secondKey = secondKey;
        this.secondList = secondList;
    }

    @Override
    public final void accept(final Transition transition) {
        transition.visit(this);
    }

    @Override
    public final void visitChildren(final Transition transition) {
        ListOwner nodeOwner = owner;
        Object key = firstKey;
        // A null key skips only its own pair, so a node may link both pairs, one pair or none.
        if (key != null) {
            nodeOwner.link(key, firstList, null);
        }
        key = secondKey;
        if (key != null) {
            nodeOwner.link(key, secondList, null);
        }
    }
}
