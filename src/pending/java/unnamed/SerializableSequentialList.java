/*
 * Sequential-list view over another list. Size, emptiness and range removal go straight to
 * backing, and iteration wraps backing's ListIterator in a tko together with this list. policy is
 * always xpl.a.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class SerializableSequentialList extends AbstractSequentialList implements Serializable {
    public final List backing;
    public final xpl policy;

    public SerializableSequentialList(List list) {
        list.getClass();
        this.backing = (List)list;
        this.policy = xpl.a;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new tko(this, this.backing.listIterator(index));
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the subList view removes fromIndex inclusive to toIndex exclusive from backing
        // itself.
        this.backing.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return backing.size();
    }
}
