/*
 * Read-only collection view that answers membership and size from a map, and iteration and array
 * copying from a list.
 */
package unnamed;

import java.util.Iterator;

public final class CopyOnlyList extends CompactCollection {
    public final transient CompactList list;
    public final transient CompactMap map;

    public CopyOnlyList(CompactMap map, CompactList list) {
        super(0);
        this.map = map;
        this.list = list;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        return this.list.copyInto(objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // An element counts as contained only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        // The size is taken from the map's size field, not from the list.
        return this.map.size;
    }
}
