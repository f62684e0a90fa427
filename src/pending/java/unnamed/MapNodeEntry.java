/*
 * Entry of a SortedArrayMap that orders entries by key and keeps the Map.Entry rules for equality
 * and hashing. It therefore equals any Map.Entry with equal key and value. setValue asks the
 * owning map for permission before writing, so a frozen owner blocks changes.
 */
package unnamed;

import java.util.Map;

public final class MapNodeEntry implements Map.Entry, Comparable {
    public final FieldKey key;
    public Object value;
    public final SortedArrayMap owner;

    public MapNodeEntry(SortedArrayMap owner, FieldKey key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object x) {
        // Only other MapNodeEntry instances can be compared; any other argument fails with
        // ClassCastException.
        FieldKey _key = ((MapNodeEntry) x).key;
        return key.compareTo(_key);
    }

    @Override
    public final boolean equals(Object xi) {
        if (xi == this) {
            return true;
        }
        // Any Map.Entry counts, not just this class, so it can equal entries from other map types.
        if (!(xi instanceof Map.Entry)) {
            return false;
        }
        Map.Entry e = (Map.Entry) xi;
        Object _k = e.getKey();
        Object k = this.key;
        if (k != null ? !k.equals(_k) : _k != null) {
            return false;
        }
        Object _v = e.getValue();
        Object v = this.value;
        return v != null ? v.equals(_v) : _v == null;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        Object k = this.key;
        int hash = 0;
        int hash2 = k == null ? 0 : k.hashCode();
        Object v = this.value;
        if (v != null) {
            hash = v.hashCode();
        }
        // Key hash XOR value hash, with 0 for nulls, so equal entries from any Map.Entry
        // implementation hash the same.
        return hash ^ hash2;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The mutability check comes first, so a rejected call leaves the old value in place.
        owner.checkMutable();
        Object prev = this.value;
        this.value = newValue;
        return prev;
    }

    @Override
    public final String toString() {
        return StringFormatter3.concat(String.valueOf(key), "=", String.valueOf(value));
    }
}
