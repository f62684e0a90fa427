/*
 * Wraps a lazily resolved field whose equality, hash and string form all delegate to the object
 * returned by a(null). LazyIterator walks map entries and wraps each one whose value is a
 * LazyField2 in a LazyEntry. A LazyEntry resolves the value on read and swaps in a MessageLite on
 * write.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyField2 extends LazyFieldBase {

    public static final class LazyIterator<K> implements Iterator {
        public Iterator<Map.Entry<K, Object>> entries;

        @Override
        public final boolean hasNext() {
            return this.entries.hasNext();
        }

        @Override
        public final Object next() {
            LazyEntry lazyEntry;
            Map.Entry<K, Object> entry = this.entries.next();
            // Other entries are returned unchanged, so callers may see wrapped and plain entries
            // mixed together.
            if (entry.getValue() instanceof LazyField2) {
                lazyEntry = new LazyEntry();
                lazyEntry.entry = entry;
                return lazyEntry;
            }
            return entry;
        }

        @Override
        public final void remove() {
            this.entries.remove();
        }
    }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyField2> entry;

        @Override
        public final K getKey() {
            return this.entry.getKey();
        }

        @Override
        public final Object getValue() {
            LazyField2 value = this.entry.getValue();
            // A null field yields null without calling a.
            if (value == null) {
                return null;
            }
            return value.a(null);
        }

        @Override
        public final Object setValue(Object obj) {
            if (obj instanceof MessageLite) {
                LazyField2 value = this.entry.getValue();
                MessageLite messageLite = (MessageLite) obj;
                MessageLite previous = value.a;
                // b is cleared before a is replaced, and the earlier a is returned.
                value.b = null;
                value.a = messageLite;
                return previous;
            }
            // Any value that is not a MessageLite is reported through ErrorLogger2.a, leaves the
            // entry unchanged and returns null.
            ErrorLogger2.a("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return a(null).equals(obj);
    }

    @Override
    public final int hashCode() {
        return a(null).hashCode();
    }

    @Override
    public final String toString() {
        return a(null).toString();
    }
}
