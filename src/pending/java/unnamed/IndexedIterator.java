/*
 * Iterates an IndexedList by position up to a size captured at construction, so the bound does not
 * follow later changes to the list.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {
    public final IndexedList list;
    public int index;
    public final int size;

    public IndexedIterator(IndexedList indexedList) {
        this.list = indexedList;
        this.index = 0;
        this.size = indexedList.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (this.index < this.size) {
            IndexedList indexedList = this.list;
            int i = this.index;
            this.index = i + 1;
            return indexedList.get(i);
        }
        // Past the end it calls throwNoSuchElement instead of reading the list; remove is not
        // supported.
        NoSuchElementThrower.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
