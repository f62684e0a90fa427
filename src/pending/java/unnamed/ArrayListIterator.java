/*
 * List iterator over a backing object array. It moves one cursor, the index field inherited from
 * CollectionIterator, in both directions.
 */
package unnamed;

public final class ArrayListIterator<T> extends CollectionIterator {
    public final T[] items;

    /**
     * Both ints go straight to the superclass with a third argument of 0, and the array is cast to
     * T[] without a check.
     */
    public ArrayListIterator(int i, int i2, Object[] objArr) {
        super(i, i2, 0);
        this.items = (T[]) objArr;
    }

    @Override // unnamed.CollectionIterator, java.util.Iterator
    public final T next() {
        if (!hasNext()) {
            // At the end of the range Trace2.noSuchElement is called, and null is returned only if
            // that call comes back normally.
            Trace2.noSuchElement();
            return null;
        }
        int i = this.index;
        // next reads at the cursor and then advances it, while previous steps back first and then
        // reads. So previous right after next returns the same element: from index 2, next returns
        // items[2] and leaves 3, and previous returns items[2] again.
        this.index = i + 1;
        return this.items[i];
    }

    @Override // unnamed.CollectionIterator, java.util.ListIterator
    public final T previous() {
        if (!hasPrevious()) {
            Trace2.noSuchElement();
            return null;
        }
        int i = this.index - 1;
        this.index = i;
        return this.items[i];
    }
}
