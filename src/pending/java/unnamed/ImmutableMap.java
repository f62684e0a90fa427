/*
 * Provides a read-only Map base whose subclasses supply get, size and the three collection views.
 * The views are created lazily through the create methods and cached in transient fields, so after
 * deserialization they are rebuilt on first use. Every mutating Map method throws
 * UnsupportedOperationException. The static factories build instances either from a single pair or
 * by copying any other map through a builder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap<K, V> implements Map, Serializable {

    /**
     * These caches are null until the matching view is first requested and, being transient, are
     * not serialized.
     */
    public transient ImmutableCollectionBase entrySetCache;

    public transient ImmutableCollectionBase keySetCache;

    public transient ReadOnlyCollection valuesCache;

    public static ArrayImmutableMap of(Object key, Object value) {
        // Checks the pair before it is stored; the key and value sit side by side in a two-slot
        // array for the one entry.
        Checks.checkEntry(key, value);
        return ArrayImmutableMap.create(1, new Object[]{key, value}, null);
    }

    public static ImmutableMap copyOf(Map map) {
        // An existing non-sorted, non-partial instance is returned as is; sorted maps and partial
        // ones are copied, so the result never keeps a sorted map's comparator behaviour.
        if (map instanceof ImmutableMap && !(map instanceof SortedMap)) {
            ImmutableMap immutableMap = (ImmutableMap) map;
            if (!immutableMap.isPartial()) {
                return immutableMap;
            }
        }
        Set<Entry<Object, Object>> entrySet = map.entrySet();
        boolean isCollection = entrySet instanceof Collection;
        // Sizes the builder to the entry count when it is known, otherwise starting at 4 and
        // growing as entries are put.
        MapBuilder builder = new MapBuilder(isCollection ? ((Collection) entrySet).size() : 4);
        if (isCollection) {
            Collection collection = (Collection) entrySet;
            int size = collection.size();
            Object[] entries = builder.entries;
            int length = entries.length;
            // The builder stores keys and values alternately, so n entries need 2n slots; for 5
            // entries, an array shorter than 10 is grown before the copy loop.
            int i = size + size;
            if (i > length) {
                builder.entries = Arrays.copyOf(entries, CapacityMath.expandedCapacity(length, i));
            }
        }
        for (Entry entry : entrySet) {
            builder.put(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    public abstract ImmutableCollectionBase createEntrySet();

    public abstract ImmutableCollectionBase createKeySet();

    public abstract ReadOnlyCollection createValues();

    public abstract boolean isPartial();

    @Override // java.util.Map
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object obj) {
        // A key counts as present only when get returns non-null, so this relies on get returning
        // null just for absent keys.
        return get(obj) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object obj) {
        return valuesView().contains(obj);
    }

    @Override // java.util.Map
    public final ImmutableCollectionBase entrySet() {
        ImmutableCollectionBase immutableCollectionBase = this.entrySetCache;
        if (immutableCollectionBase != null) {
            return immutableCollectionBase;
        }
        ImmutableCollectionBase createEntrySet = createEntrySet();
        this.entrySetCache = createEntrySet;
        return createEntrySet;
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }
        // Compares entry sets, so equality with any Map holds whenever both contain the same
        // mappings, whatever the classes.
        return entrySet().equals(((Map) obj).entrySet());
    }

    @Override // java.util.Map
    public abstract Object get(Object key);

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        Object obj3 = get(obj);
        return obj3 != null ? obj3 : obj2;
    }

    @Override // java.util.Map
    public final int hashCode() {
        // Hashes the entry set so equal maps of different classes give the same hash, matching
        // equals.
        return SetHashing.hashOf(entrySet());
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override // java.util.Map
    public Set keySet() {
        return keySetView();
    }

    @Override // java.util.Map
    @Deprecated
    public final Object put(Object obj, Object obj2) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    @Deprecated
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public ImmutableCollectionBase keySetView() {
        ImmutableCollectionBase immutableCollectionBase = this.keySetCache;
        if (immutableCollectionBase != null) {
            return immutableCollectionBase;
        }
        ImmutableCollectionBase createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }

    public ReadOnlyCollection valuesView() {
        ReadOnlyCollection values = this.valuesCache;
        if (values != null) {
            return values;
        }
        ReadOnlyCollection createValues = createValues();
        this.valuesCache = createValues;
        return createValues;
    }

    @Override // java.lang.Object
    public final String toString() {
        int size = size();
        Checks.checkNonNegative(size, "size");
        // Reserves about 8 characters per entry, capped at 2^30; for 10 entries the builder starts
        // at 80.
        StringBuilder sb = new StringBuilder((int) Math.min(((long) size) * 8, 1073741824));
        sb.append('{');
        boolean first = true;
        for (Object item : entrySet()) {
            Entry entry = (Entry) item;
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Map
    public Collection values() {
        return valuesView();
    }
}
