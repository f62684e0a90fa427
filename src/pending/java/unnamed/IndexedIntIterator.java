/*
 * Iterates list by position: nextInt returns list.f at index and advances it, and hasNext compares
 * index against list.h.
 */
package unnamed;

public final class IndexedIntIterator extends h08 {
    public final t2g<Object> list;
    public int index;

    @Override
    public final int nextInt() {
        return this.list.f(this.index++);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.list.h();
    }

    public IndexedIntIterator(final t2g<Object> list) {
        this.list = list;
    }
}
