/*
 * Memoises the hash of an IndexedArrayMap: hashCode computes it on first demand and stores it, and
 * each overridden mutator zeroes the stored value before delegating, so the next call recomputes.
 */
package unnamed;

/**
 * Array map that caches its hash code; every mutation clears the cached value.
 */
public final class HashCacheMap<K, V> extends IndexedArrayMap<K, V> {

    public int cachedHashCode;

    @Override
    public int hashCode() {
        // Zero doubles as "not computed", so a map whose real hash is 0 recomputes on every call.
        if (cachedHashCode == 0) {
            cachedHashCode = super.hashCode();
        }
        return cachedHashCode;
    }

    @Override
    public V removeAt(int index) {
        cachedHashCode = 0;
        return super.removeAt(index);
    }

    @Override
    public V setValueAt(int index, V value) {
        cachedHashCode = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public V put(K key, V value) {
        cachedHashCode = 0;
        return super.put(key, value);
    }

    @Override
    public void putAll(ArrayMapSource<? extends K, ? extends V> map) {
        cachedHashCode = 0;
        super.putAll(map);
    }

    @Override
    public void clear() {
        cachedHashCode = 0;
        super.clear();
    }

}
