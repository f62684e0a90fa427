/*
 * Abstract iterable view whose iteration comes from the value collection a subclass returns from
 * getValues, plus a nested holder that pairs a declaration key with an integer count.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractIterableView<K, V> implements Iterable<V>, SizedCollection {

    public final boolean isEmpty() {
        // Casts this to ValueCollectionHolder, so a subclass must also be that type or this throws
        // ClassCastException.
        return ((ValueCollectionHolder) this).values.size() == 0;
    }

    @Override
    public final Iterator<V> iterator() {
        return getValues().iterator();
    }

    public abstract ValueCollection<V> getValues();

    public abstract static class KeyCount<K, V, T extends V> {
        public final ExtendedDeclaration<? extends K> key;
        public final int count;

        public KeyCount(ExtendedDeclaration<? extends K> key, int count) {
            this.key = key;
            this.count = count;
        }
    }
}
