/*
 * Entry-set view over an immutable map. Membership is answered through the map's get, while
 * iteration, copying and asList use a backing list of entries, and size comes from the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableCollectionBase {
    public final transient ImmutableMapBase map;
    public final transient ImmutableListImpl list;

    public ImmutableMapEntrySet(ImmutableMapBase map, ImmutableListImpl list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final int getCopyArray(Object[] dst) {
        return list.getCopyArray(dst);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object value = map.get(entry.getKey());
            return value != null && value.equals(entry.getValue());
        }
        return false;
    }

    @Override
    public final ImmutableCollectionView asList() {
        return list;
    }

    @Override
    public final Iterator iterator() {
        return list.listIterator(0);
    }

    /**
     * The list and map.size must agree, or size will differ from the number of entries that
     * iteration yields.
     */
    @Override
    public final int size() {
        return map.size;
    }
}
