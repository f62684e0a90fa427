/*
 * Read-only Map base whose four mutators all throw UnsupportedOperationException. Its query
 * methods cast this to ArrayImmutableMap and read its keysAndValues array and count. Entry, key
 * and value views are built on first use and cached in fields. Keys use AlternatingView with first
 * argument 0 and values use 1, over the same array. equals, hashCode and toString all go through
 * the entry set.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class ImmutableMap2<K, V> implements Map<K, V>, Serializable {
    /**
     * These caches are transient, so they are null again after deserialization and get rebuilt on
     * the next call.
     */
    public transient EntrySetView entrySetView;
    public transient KeySetView keySetView;
    public transient AlternatingView valuesView;

    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract V get(Object obj);

    @Deprecated
    public final V put(K obj, V obj2) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    /**
     * Shares the valuesView cache with values(), so whichever of the two runs first creates it.
     */
    public final boolean containsValue(Object obj) {
        AlternatingView valuesView2 = this.valuesView;
        if (valuesView2 == null) {
            // Any subclass other than ArrayImmutableMap fails here with ClassCastException, as do
            // the other casts below.
            ArrayImmutableMap map = (ArrayImmutableMap) this;
            Object[] keysAndValues = map.keysAndValues;
            int count = map.count;
            valuesView2 = new AlternatingView(1, count, keysAndValues);
            this.valuesView = valuesView2;
        }
        return valuesView2.contains(obj);
    }

    public final Set<Map.Entry<K, V>> entrySet() {
        EntrySetView entrySet = this.entrySetView;
        if (entrySet != null) {
            return entrySet;
        }
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        EntrySetView entrySet2 = new EntrySetView(map, map.keysAndValues, map.count);
        this.entrySetView = entrySet2;
        return entrySet2;
    }

    @Override
    public final boolean equals( Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map)) {
            return false;
        }

        // Equal to a Map of any implementation whose entry set matches, so the result depends on
        // EntrySetView.equals.
        return entrySet().equals(((Map) obj).entrySet());
    }

    /**
     * Presence is judged only by get returning non-null, so a key mapped to null reads as absent.
     */
    public final boolean containsKey(Object obj) {
        return get(obj) != null;
    }

    public final V getOrDefault(Object obj,V v) {
        V obj2 = get(obj);
        if (obj2 != null) {
            return obj2;
        }
        return v;
    }

    /**
     * Sums entry hashes with wrapping int overflow and counts a null entry as 0; an empty map
     * hashes to 0.
     */
    public final int hashCode() {
        Iterator it = entrySet().iterator();
        int hash = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int entryHash = 0;
            if (next != null) {
                entryHash = next.hashCode();
            }
            hash += entryHash;
        }
        return hash;
    }

    public final boolean isEmpty() {
        return ((ArrayImmutableMap) this).size() == 0;
    }

    public final Set<K> keySet() {
        KeySetView keySet = this.keySetView;
        if (keySet != null) {
            return keySet;
        }

        ArrayImmutableMap map = (ArrayImmutableMap) this;
        Object[] keysAndValues = map.keysAndValues;
        int count = map.count;
        AlternatingView keysView = new AlternatingView(0, count, keysAndValues);
        KeySetView keySetView2 = new KeySetView(map, keysView);
        this.keySetView = keySetView2;
        return keySetView2;
    }

    public final String toString() {
        int count = ((ArrayImmutableMap) this).count;
        if (count >= 0) {
            // Sizes the builder at 8 chars per entry, computed in long and capped at 1073741824 so
            // a huge count cannot overflow int; for example, count 3 gives capacity 24.
            StringBuilder sb = new StringBuilder((int) Math.min(((long) count) * 8, 1073741824));
            sb.append('{');
            boolean first = true;
            // A ", " goes before every entry but the first, giving a form such as {a=1, b=2}.
            for (Map.Entry next : (Iterable<Map.Entry>) (EntrySetView) entrySet()) {
                if (!first) {
                    sb.append(", ");
                }
                first = false;
                sb.append(next.getKey());
                sb.append('=');
                sb.append(next.getValue());
            }
            sb.append('}');
            return sb.toString();
        }
        // A negative count is reported and yields null instead of a string.
        ErrorLogger2.report(Messages.format(count, "size cannot be negative but was: "));
        return null;
    }

    public final Collection<V> values() {
        AlternatingView valuesView2 = this.valuesView;
        if (valuesView2 != null) {
            return valuesView2;
        }
        ArrayImmutableMap map = (ArrayImmutableMap) this;
        Object[] keysAndValues = map.keysAndValues;
        int count = map.count;
        AlternatingView view = new AlternatingView(1, count, keysAndValues);
        this.valuesView = view;
        return view;
    }
}
