/*
 * Read-only ListIterator that forwards navigation and index queries to the assigned String list
 * iterator delegate and rejects every mutating call, so callers cannot change the list underneath.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    public ListIterator<String> delegate;

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final Object next() {
        return delegate.next();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final Object previous() {
        return delegate.previous();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }

    @Override
    public final void set(Object element) {
        // The cast runs first, so a non-String element fails with ClassCastException before the
        // UnsupportedOperationException below.
        String value = (String)element;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object element) {
        // Same order as set: a non-String argument throws ClassCastException rather than
        // UnsupportedOperationException.
        String value = (String)element;
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
