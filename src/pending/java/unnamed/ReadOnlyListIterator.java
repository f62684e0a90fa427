/*
 * A two-way list iterator over an sbl list that only reads. Its cursor moves between 0 and a size
 * captured at construction: next reads at the cursor and then advances, while previous steps back
 * first and then reads. Both add and set always throw.
 */
package unnamed;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends c0j implements ListIterator {
    public final int size;
    public int index;
    public final sbl list;

    public ReadOnlyListIterator(sbl list, int index) {
        super(2);
        int size = list.size();
        // An index equal to the size is allowed and starts the cursor at the end. For example,
        // with size 3 and index 3, only previous can yield an element.
        if (index < 0 || index > size) {
            gs.b(aio.c(index, size, "index"));
            throw null;
        }
        // The size is fixed here, so later changes to the list's size are not seen by hasNext.
        this.size = size;
        this.index = index;
        this.list = list;
    }

    @Override
    @Deprecated
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return index < size;
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            return elementAt(index++);
        }
        f7j.a();
        return null;
    }

    @Override
    public final int nextIndex() {
        return index;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            return elementAt(--index);
        }
        f7j.a();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Gives -1 when the cursor is at the start, as ListIterator requires.
        return index - 1;
    }

    @Override
    @Deprecated
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
