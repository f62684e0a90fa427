/*
 * Exposes a short array as a read-only Collection of ShortItem boxes. Queries scan the array
 * directly, and iteration wraps each element in a new ShortItem. Every mutating method, including
 * the iterator's remove, throws UnsupportedOperationException. The array is stored without
 * copying, so later writes by whoever else holds it show through this collection.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.CollectionToArray;

public final class ReadOnlyShortArrayCollection implements Collection, ArrayMarker {

    public final short[] storage;

    public ReadOnlyShortArrayCollection(final short[] storage2) {
        this.storage = (short[]) storage2;
    }

    @Override
    public final boolean add(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(final Object o) {
        // Anything that is not a ShortItem, null included, is never contained. Otherwise a linear
        // search compares the wrapped value; for example, looking for 7 in {3, 7} stops at index 1
        // and returns true.
        if (!(o instanceof ShortItem)) {
            return false;
        }
        final short value = ((ShortItem) o).value;
        final short[] storage = this.storage;
        final int length = storage.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                i = -1;
                break;
            }
            if (value == storage[i]) {
                break;
            }
            i++;
        }
        return i >= 0;
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        // A null argument throws here. An empty argument skips the loop and returns true.
        collection.getClass();
        final Iterable iterable = (Iterable) collection;
        if (!((Collection) iterable).isEmpty()) {
            for (final Object next : iterable) {
                // The first element that is not a ShortItem, or whose value is absent from
                // storage, ends the check with false.
                if (!(next instanceof ShortItem)) {
                    return false;
                }
                final short value = ((ShortItem) next).value;
                final short[] storage = this.storage;
                final int length = storage.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        i = -1;
                        break;
                    }
                    if (value == storage[i]) {
                        break;
                    }
                    i++;
                }
                if (i < 0) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof ReadOnlyShortArrayCollection && this.storage.equals(
                (Object) ((ReadOnlyShortArrayCollection) o).storage);
    }

    @Override
    public final int hashCode() {
        // The hash is computed from the array's contents.
        return Arrays.hashCode(this.storage);
    }

    @Override
    public final boolean isEmpty() {
        return ((short[]) (Object) this.storage).length == 0;
    }

    @Override
    public final Iterator<ShortItem> iterator() {
        // Each call starts a new iterator at index 0 over the same array.
        return (Iterator<ShortItem>) new ShortArrayIterator(this.storage);
    }

    @Override
    public final boolean remove(final Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(final Object[] array) {
        // A null target array throws here before any conversion.
        array.getClass();
        return CollectionToArray.toArray(this, array);
    }

    @Override
    public final String toString() {
        // Prints the raw short values, labelled UShortArray(storage=[...]).
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }

    public static final class ShortArrayIterator implements Iterator, ArrayMarker {

        /**
         * Position of the next element, starting at 0 and growing by one on each successful
         * next().
         */
        public int index;

        public final short[] storage;

        public ShortArrayIterator(final short[] storage2) {
            this.storage = (short[]) storage2;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.storage.length;
        }

        @Override
        public final Object next() {
            final int index = this.index;
            final short[] storage = this.storage;
            // Past the end, Failures.fail receives the index as text, and null is returned if that
            // call does not throw.
            if (index < ((short[]) (Object) storage).length) {
                this.index = index + 1;
                final short n = storage[index];
                return new ShortItem(n);
            }
            Failures.fail(String.valueOf(index));
            return null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
