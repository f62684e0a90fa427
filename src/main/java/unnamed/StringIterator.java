/*
 * Read-only Iterator over Strings that forwards hasNext and next to the delegate iterator, which
 * must be assigned before first use, and rejects remove.
 */
package unnamed;

import java.util.Iterator;

public final class StringIterator implements Iterator {
    public Iterator<String> delegate;

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
