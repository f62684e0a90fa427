/*
 * Base for a read-only Map whose queries read through ImmutableMapImpl and whose keys, values and
 * entries come from new view objects on each call. Every mutator throws
 * UnsupportedOperationException. Many methods cast this to ImmutableMapImpl, so a subclass that is
 * not one fails them with ClassCastException.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class ReadOnlyMap<K, V> implements Map<K, V>, ReadOnlyInterface {

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsValue(Object value) {
        // Linear scan over a fresh entry view that stops at the first entry whose value equals the
        // argument.
        Set<Map.Entry<K, V>> entrySet = entrySet();
        if (entrySet.isEmpty()) {
            return false;
        }
        for (Map.Entry entry : entrySet) {
            if (Objects2.equal(entry.getValue(), value))
                return true;
        }
        return false;
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        return new EntrySetView<>((ImmutableMapImpl) this);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Map)) return false;

        ImmutableMapImpl impl = (ImmutableMapImpl) this;
        Map<?, ?> otherMap = (Map<?, ?>) other;
        // Sizes are checked first, so finding each of the other map's entries here is enough to
        // prove that both maps hold the same mappings.
        if (impl.size != otherMap.size()) {
            return false;
        }

        Iterable<? extends Map.Entry<?, ?>> entriesIter = otherMap.entrySet();
        // Skip iteration when the other map has no entries
        if (entriesIter instanceof Collection && ((Collection<?>) entriesIter).isEmpty()) {
            return true;
        }
        for (Map.Entry<?, ?> entry : entriesIter) {
            if (entry == null) return false;
            Object key = entry.getKey();
            Object value = entry.getValue();

            V cachedValue = get(key);
            if (!Objects2.equal(value, cachedValue)) return false;

            // get returns null both for a missing key and for a key mapped to null, and
            // containsKey tells these apart. Example: comparing this {a=null} with {b=null}, even
            // if the null values pass the check above, containsKey(b) is false, so equals returns
            // false.
            if (cachedValue == null && !containsKey(key)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return ((ImmutableMapImpl) this).size == 0;
    }

    @Override
    public final Set<K> keySet() {
        return new KeySetView<>((ImmutableMapImpl) this);
    }

    @Override
    public final V put(K key, V value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final V remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return ((ImmutableMapImpl) this).size;
    }

    @Override
    public final String toString() {
        // Entries are joined with ", " inside braces, and each is rendered by an EntryFormatter
        // bound to this map.
        return CollectionUtils3.join(entrySet(), ", ", "{", "}", 0, new EntryFormatter(this), 24);
    }

    @Override
    public final Collection<V> values() {
        return new ValuesView<>((ImmutableMapImpl) this);
    }
}
