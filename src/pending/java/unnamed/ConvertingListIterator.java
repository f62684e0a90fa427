/*
 * Exposes a backing ListIterator as a ListIterator of converted elements. Index queries and
 * backward movement delegate straight to the backing iterator, previous passes its element through
 * convert, and add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ConvertingListIterator<F, T> extends IteratorBase implements ListIterator<T> {
    @Override
    public final void add(T element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        return ((ListIterator) this.backingIterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.backingIterator).nextIndex();
    }

    @Override
    public final T previous() {
        return (T) convert(((ListIterator) this.backingIterator).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.backingIterator).previousIndex();
    }

    @Override
    public final void set(T element) {
        throw new UnsupportedOperationException();
    }

    /**
     * The iterator must be a ListIterator, or the backward and index methods fail with
     * ClassCastException.
     */
    public ConvertingListIterator(Iterator iterator, int kind) {
        super(iterator, kind);
    }
}
