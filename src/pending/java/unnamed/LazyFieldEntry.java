/*
 * Presents a map entry whose stored value is a lazy field wrapper as an ordinary entry, unwrapping
 * it on reads and wrapping message values on writes; every change goes to the underlying entry.
 */
package unnamed;

import java.util.Map;

public final class LazyFieldEntry
implements Map.Entry {
    public final Map.Entry $entry;

    public LazyFieldEntry(Map.Entry entry) {
        this.$entry = entry;
    }

    @Override
    public final Object getKey() {
        return this.$entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyFieldValue value = (LazyFieldValue)this.$entry.getValue();
        // A missing wrapper reads as null instead of throwing.
        if (value == null) {
            return null;
        }
        return value.getValue();
    }

    @Override
    public final Object setValue(Object object) {
        if (object instanceof LiteMessage) {
            Map.Entry entry = this.$entry;
            // The previous message is read from the wrapper's field, not through getValue, and is
            // returned.
            LiteMessage previous = ((LazyFieldValue)entry.getValue()).value;
            entry.setValue(new LazyFieldValue((LiteMessage)object));
            return previous;
        }
        // Any other value is reported and leaves the entry unchanged.
        ErrorLogger2.report("Lazy field only supports MessageLite values.");
        return null;
    }
}
