/*
 * Flattens a multimap into a single iterator of key/value entries. An outer iterator walks the
 * map's entries, and for each key an inner iterator walks that key's values. Every value is
 * returned in a new KeyValueEntry paired with the current key.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class NestedEntryIterator extends ReadOnlyIterator {
    public final ReadOnlyIterator outerIterator;
    public Object currentKey;
    public ReadOnlyIterator innerIterator;

    public NestedEntryIterator(com.google.common.collect.n multimap) {
        super(0);
        com.google.common.collect.m map = multimap.e;
        com.google.common.collect.p entrySet = map.a;
        // The entry set is built on first use and cached in map.a, so later iterators reuse it.
        if (entrySet == null) {
            entrySet = map.d();
            map.a = entrySet;
        }
        this.outerIterator = entrySet.n_3();
        this.currentKey = null;
        this.innerIterator = EmptyIterators.INSTANCE.iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        // More elements remain while the current key has values left or further keys exist.
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Once the current key's values are used up, the next entry supplies the new key and its
        // value iterator. The start-up empty iterator makes the first call take this path.
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.innerIterator = ((com.google.common.collect.j) entry.getValue()).n_3();
        }
        Object key = this.currentKey;
        Objects.requireNonNull(key);
        return new KeyValueEntry<>(key, this.innerIterator.next());
    }
}
