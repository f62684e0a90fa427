/*
 * Iterates over exactly one value: the first next call returns it and clears the flag, so hasNext
 * then reports false.
 */
package unnamed;

import java.util.Iterator;

public final class SingleValueIterator implements Iterator<Object>, KMappedMarker {
    public final Object value;
    public boolean hasValue;

    public SingleValueIterator(Object value) {
        this.value = value;
        hasValue = true;
    }

    @Override
    public final boolean hasNext() {
        return hasValue;
    }

    @Override
    public final Object next() {
        if (hasValue) {
            // Clearing the flag before returning makes any second call skip to the no-element path
            // below.
            hasValue = false;
            return value;
        }
        Trace2.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // Removal always throws, so the iterator stays read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
