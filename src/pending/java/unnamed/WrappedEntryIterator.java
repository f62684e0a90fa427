/*
 * Iterator over map entries that passes hasNext and remove straight through. On next it wraps any
 * entry whose value is a ProtectedValue in a ProtectedEntry and returns other entries unchanged.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class WrappedEntryIterator implements Iterator {

    public final Iterator iterator;

    public WrappedEntryIterator(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Elements must be Map.Entry; anything else throws ClassCastException.
        Map.Entry entry = (Map.Entry) this.iterator.next();
        return entry.getValue() instanceof ProtectedValue ? new ProtectedEntry(entry) : entry;
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
