/*
 * Iterator over a map's keys, built on MapIteratorBase, which supplies the current entry and
 * advances it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapKeyIterator<K, V> extends MapIteratorBase<K, V> implements Iterator<K>, SetMarker {
    public MapKeyIterator(BackingMap backingMap, Iterator it) {
        super(backingMap, it);
    }

    @Override
    public final K next() {
        // The entry is held in a local before advance(), so the key returned is the one that was
        // current when next was called. A null entry goes to WindowInsetsHandler.throwIllegalState
        // instead.
        Map.Entry<? extends K, ? extends V> entry = this.entry;
        if (entry != null) {
            advance();
            return entry.getKey();
        }
        WindowInsetsHandler.throwIllegalState();
        return null;
    }
}
