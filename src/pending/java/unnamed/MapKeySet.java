/*
 * Exposes the keys of an sxc map as a set: the size reads map.b, membership calls map.containsKey,
 * and iteration starts from the map's root map.a.
 */
package unnamed;

import java.util.Iterator;

public final class MapKeySet<K, V> extends v3<K> implements ko7<K> {
    public final sxc<K, V> map;

    public MapKeySet(sxc<K, V> map) {
        this.map = map;
    }

    @Override
    public final int a() {
        return this.map.b;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final Iterator<K> iterator() {
        mqi<K, V> root = this.map.a;
        // Each call builds eight fresh pqi objects and passes them with the root to a new fyc.
        nqi[] iterators = new nqi[8];
        for (int i = 0; i < 8; i++) {
            iterators[i] = new pqi<>();
        }
        return new fyc<>(root, iterators);
    }
}
