/*
 * Linked hash map that refuses changes unless mutable is set, rejects null keys and values, and
 * compares and hashes byte-array values by content rather than identity. EMPTY is a shared
 * instance locked right after creation. A map copied through the Map constructor also starts
 * locked, because mutable keeps its default false there.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap {
    public static final ImmutableLinkedMap EMPTY;
    public boolean mutable;

    @Override
    public final void clear() {
        checkMutable();
        super.clear();
    }

    @Override
    public final Set entrySet() {
        // An empty map returns Collections.emptySet() instead of its live entry view.
        return isEmpty() ? Collections.emptySet() : super.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Map)) {
            return false;
        }
        Map map = (Map) o;
        if (this == map) {
            return true;
        }
        if (size() != map.size()) {
            return false;
        }
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            if (!map.containsKey(entry.getKey())) {
                return false;
            }
            Object value = entry.getValue();
            Object value2 = map.get(entry.getKey());
            // Arrays.equals is used only when both values are byte arrays. Otherwise equals
            // decides, so a byte array against a non-array value is unequal.
            if (!(value instanceof byte[]) || !(value2 instanceof byte[])) {
                if (!value.equals(value2)) {
                    return false;
                }
            } else if (!Arrays.equals((byte[]) value, (byte[]) value2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Each entry adds hashOf(value) XOR hashOf(key). The sum wraps on int overflow and does
        // not depend on iteration order.
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            int keyHash = hashOf(entry.getKey());
            i += hashOf(entry.getValue()) ^ keyHash;
        }
        return i;
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        checkMutable();
        // getClass throws NullPointerException for a null key or value before anything is stored.
        obj.getClass();
        obj2.getClass();
        return super.put(obj, obj2);
    }

    @Override
    public final void putAll(Map map) {
        checkMutable();
        // Every key and value is checked before super.putAll, so a null anywhere in the argument
        // leaves this map unchanged.
        for (Object obj : map.keySet()) {
            obj.getClass();
            map.get(obj).getClass();
        }
        super.putAll(map);
    }

    @Override
    public final Object remove(Object obj) {
        checkMutable();
        return super.remove(obj);
    }

    /**
     * Every mutator calls this first. Mutation is allowed only while mutable is true, which the
     * no-argument constructor sets.
     */
    public final void checkMutable() {
        if (!this.mutable) {
            Failures.unsupportedOperation();
        }
    }

    static {
        ImmutableLinkedMap immutableLinkedMap = new ImmutableLinkedMap();
        EMPTY = immutableLinkedMap;
        immutableLinkedMap.mutable = false;
    }

    public static int hashOf(Object obj) {
        if (obj instanceof byte[]) {
            byte[] bArr = (byte[]) obj;
            int length = bArr.length;
            int a = ByteHashing.hash(length, 0, length, bArr);
            // A content hash of 0 is reported as 1, so hashOf never returns 0 for a byte array.
            if (a == 0) {
                return 1;
            }
            return a;
        } else if (!(obj instanceof OpaqueValue)) {
            return obj.hashCode();
        } else {
            Failures.unsupportedOperation();
            return 0;
        }
    }

    public ImmutableLinkedMap() {
        mutable = true;
    }

    public ImmutableLinkedMap(Map map) {
        super(map);
    }
}
