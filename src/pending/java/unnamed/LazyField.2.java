/*
 * Exposes LazyField map values through getOrInit. EntryIterator passes plain entries through
 * unchanged and wraps LazyField-valued entries in a LazyEntry, whose getValue returns the
 * initialized value. LazyField's own equals, hashCode and toString each call getOrInit(null), so
 * comparing or printing one forces initialization.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyField extends LazyValueHolder {

    public static final class EntryIterator<K> implements Iterator {

        /**
         * Must be assigned before any call. remove goes to this iterator, so it deletes from the
         * underlying map when that iterator supports removal.
         */
        public Iterator<Map.Entry<K, Object>> iterator;

        public final boolean hasNext() {
            return this.iterator.hasNext();
        }

        public final Object next() {
            Map.Entry entry = (Map.Entry) this.iterator.next();
            if (!(entry.getValue() instanceof LazyField)) {
                return entry;
            }
            LazyEntry lazyEntry = new LazyEntry();
            lazyEntry.entry = (Map.Entry) entry;
            return lazyEntry;
        }

        public final void remove() {
            this.iterator.remove();
        }
    }

    public static final class LazyEntry<K> implements Map.Entry<K, Object> {

        public Map.Entry<K, LazyField> entry;

        public final K getKey() {
            return (K) this.entry.getKey();
        }

        public final Object getValue() {
            LazyField field = (LazyField) this.entry.getValue();
            if (field == null) {
                return null;
            }
            return field.getOrInit(null);
        }

        public final Object setValue(Object obj) {
            // Only a ResourceValue is accepted: it replaces field.value, state is reset to null,
            // and the old value is returned. Any other type is reported through ErrorLogger2, the
            // field is left unchanged, and null is returned.
            if (obj instanceof ResourceValue) {
                LazyField field = (LazyField) this.entry.getValue();
                ResourceValue newValue = (ResourceValue) obj;
                ResourceValue previous = field.value;
                field.state = null;
                field.value = newValue;
                return previous;
            }
            ErrorLogger2.report("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return getOrInit(null).equals(obj);
    }

    @Override
    public final int hashCode() {
        return getOrInit(null).hashCode();
    }

    @Override
    public final String toString() {
        return getOrInit(null).toString();
    }
}
