/*
 * List multimap whose per-key value lists come from a supplied factory. Its map and key views wrap
 * the backing map to match that map's type. Custom serialization writes the factory and then the
 * backing map. Reading takes them back in the same order and passes the map to k.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Objects;
import java.util.Set;
import java.util.SortedMap;

public final class SupplierListMultimap<K, V> extends com.google.common.collect.a<K, V> {
    private static final long serialVersionUID = 0;
    /**
     * Transient because writeObject stores it explicitly. It must be set before j is called, since
     * j calls get on it without a null check.
     */
    public transient Supplier3<? extends List<V>> listFactory;

    public SupplierListMultimap(Map map) {
        super(map);
    }

    @Override
    public final Collection j() {
        // Each call asks the factory for a fresh list, which becomes the value collection for one
        // key.
        return (List<V>) listFactory.get();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // The read order must match writeObject: the factory first, then the map. A null for
        // either throws NullPointerException.
        listFactory = (Supplier3<? extends List<V>>) Objects.requireNonNull(stream.readObject());

        @SuppressWarnings("unchecked") // reading data stored by writeObject
         Map<K, Collection<V>> map = (Map<K, Collection<V>>) Objects.requireNonNull(stream.readObject());
        k(map);
    }

    /**
     * The factory and map are written after the default fields, in the order readObject expects.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
        stream.writeObject(listFactory);
        stream.writeObject(e);
    }

    @Override
    public final Map<K, Collection<V>> e() {
        Map<K, Collection<V>> map = e;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap.
        // In the other order, the navigable wrapper would never be chosen.
        if (map instanceof NavigableMap) {
            return new com.google.common.collect.c.e(this, (NavigableMap) e);
        }
        if (map instanceof SortedMap) {
            return new com.google.common.collect.c.h(this, (SortedMap) e);
        }
        return new com.google.common.collect.c.b(e);
    }

    @Override
    public final Set<K> g() {
        // Uses the same navigable, sorted, then plain order as e() so the key set matches the
        // backing map's type.
        Map<K, Collection<V>> map = e;
        if (map instanceof NavigableMap) {
            return new com.google.common.collect.c.f(this, (NavigableMap) e);
        }
        if (map instanceof SortedMap) {
            return new com.google.common.collect.c.i(this, (SortedMap) e);
        }
        return new com.google.common.collect.c.d(e);
    }
}
