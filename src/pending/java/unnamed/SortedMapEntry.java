/*
 * Mutable map entry owned by a CompactSortedMap. Entries order by key and follow the Map.Entry
 * contract for equality and hash. Every setValue goes through the owner's mutability check.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final CompactSortedMap owner;
    public final Comparable key;
    public Object value;

    public SortedMapEntry(CompactSortedMap owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        // Throws ClassCastException if obj is not a SortedMapEntry. A null key on this side throws
        // NullPointerException.
        return this.key.compareTo(((SortedMapEntry) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        // Can equal any Map.Entry, not only this class, with null-safe comparison of key and value
        // as Map.Entry requires.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        Object key = entry.getKey();
        if (comparable == null ? key != null : !comparable.equals(key)) {
            return false;
        }
        Object obj2 = this.value;
        Object value = entry.getValue();
        return obj2 == null ? value == null : obj2.equals(value);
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
        Comparable comparable = this.key;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        // Key hash XOR value hash, with null counting as 0, the formula Map.Entry specifies. For
        // example, hashes 6 and 3 give 5.
        return keyHash ^ (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object obj) {
        // The owner's check runs before anything is written; the previous value is returned.
        this.owner.checkMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // The builder is presized to the key text, one char for '=', and the value text. For
        // example, "a=10" needs 1+1+2=4.
        return StringHelper.concat(new StringBuilder(keyText.length() + 1 + valueText.length()), keyText, "=", valueText);
    }
}
