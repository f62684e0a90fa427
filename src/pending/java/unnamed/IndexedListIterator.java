/*
 * Walks an o9o list in both directions by index as a read-only ListIterator. The size is read once
 * in the constructor, so hasNext keeps using that count if the list changes later. next and
 * previous read through getElement and move position, but call f7j.a at either end. add and set
 * always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends c0j implements ListIterator<Object> {

    public final int size;
    public int position;
    public final o9o list;

    public IndexedListIterator(o9o list, int index) {
        int count = list.size();
        super(1);
        // The start index may equal the size, placing the cursor after the last element; size 3
        // accepts 0 through 3.
        if (index < 0 || index > count) {
            gs.b(v31.n(index, count, "index"));
            throw null;
        }
        this.size = count;
        this.position = index;
        this.list = list;
    }

    public final Object getElement(int i) {
        return list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return position < size;
    }

    @Override
    public final boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return getElement(position++);
        } else {
            f7j.a();
            return null;
        }
    }

    @Override
    public final int nextIndex() {
        return position;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return getElement(--position);
        } else {
            f7j.a();
            return null;
        }
    }

    @Override
    public final int previousIndex() {
        return position - 1;
    }

    @Override
    @Deprecated
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
