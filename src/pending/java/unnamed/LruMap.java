package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered map that drops its eldest entry once it holds more than 100 entries.
 */
public final class LruMap extends LinkedHashMap<Object, Object> {
    public LruMap(EntryCache.Store store, int initialCapacity) {
        super(initialCapacity, 0.75f, true);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > 100;
    }
}
