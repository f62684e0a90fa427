/*
 * Walks a qff table from start up to end, returning an rff for each position. Construction records
 * the table's x counter and calls sff.g when table.w is set. Each next call compares x with the
 * recorded value and calls sff.g when they differ. The iterator never removes anything.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyIterator implements Iterator<Object>, s98 {
    public final int end;
    public int index;
    public final qff collection;
    public final int expectedModCount;

    public ReadOnlyIterator(qff table, int start, int end) {
        this.collection = table;
        this.end = end;
        this.index = start;
        this.expectedModCount = table.x;
        if (table.w) {
            sff.g();
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public Object next() {
        qff table = this.collection;
        int modCount = table.x;
        int expected = this.expectedModCount;
        if (modCount != expected) {
            sff.g();
        }
        int current = this.index;
        // The step is sff.a(table.q, current), not a fixed 1. The index can therefore jump past
        // end, and hasNext uses < so that still stops the walk.
        this.index = sff.a(table.q, current) + current;
        return new rff(table, current, expected);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
