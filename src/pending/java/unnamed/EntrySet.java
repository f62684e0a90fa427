/*
 * Entry view of an ArrayHashMap that reads and removes directly through the backing map. Each
 * position is exposed as a MapEntry built from the map and its index. Lookups hash the key with
 * HashUtil and match the stored value with Objects.equals, so keys and values may be null.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class EntrySet extends IndexedMapSet
{
    public final ArrayHashMap map;

    public EntrySet(final ArrayHashMap map) {
        super(map);
        this.map = map;
    }

    @Override
    public final Object elementAt(final int n) {
        // Builds a new MapEntry for index n on each call; the entry reads from the backing map.
        return new MapEntry(this.map, n);
    }

    @Override
    public final boolean contains(final Object o) {
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry)o;
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            final ArrayHashMap map = this.map;
            map.getClass();
            final int index = map.indexOf(HashUtil.hashOf(key), key);
            // indexOf returns -1 when the key is absent; the entry counts as present only if the
            // key exists and its stored value also matches.
            return index != -1 && Objects.equals(value, map.values[index]);
        }
        // Objects that are not Map.Entry are never contained.
        return false;
    }

    @Override
    public final boolean remove(final Object o) {
        if (o instanceof Map.Entry) {
            final Map.Entry entry = (Map.Entry)o;
            final Object key = entry.getKey();
            final Object value = entry.getValue();
            final int hash = HashUtil.hashOf(key);
            final ArrayHashMap map = this.map;
            final int index = map.indexOf(hash, key);
            if (index != -1 && Objects.equals(value, map.values[index])) {
                // Reuses the already computed hash for removal; an entry whose key matches but
                // whose value differs is left alone and the call returns false.
                map.removeAt(index, hash);
                return true;
            }
        }
        return false;
    }
}
