/*
 * A read-only window onto a range of another ImmutableListBase. It holds only an offset and a
 * length, not its own elements. Element reads and nested sublists shift indices by offset and go
 * to the delegate. The backing array is the delegate's, and the bounds are the delegate's start
 * plus offset.
 */
package unnamed;

public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase delegate;
    public final transient int length;
    public final transient int offset;

    public ImmutableSubList(ImmutableListBase delegate, int offset, int length) {
        super(1);
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int backingStart() {
        // Example: a delegate starting at 5 with offset 2 starts at 7, and backingEnd is then 7
        // plus length.
        return this.delegate.backingStart() + this.offset;
    }

    @Override
    public final Object[] backingArray() {
        return this.delegate.backingArray();
    }

    @Override
    public final int backingEnd() {
        return this.delegate.backingStart() + this.offset + this.length;
    }

    @Override
    public final Object get(int index) {
        // Indices outside 0 to length - 1 are rejected before the delegate is read. Example: with
        // offset 3, get(1) reads delegate index 4.
        ListChecks.checkElementIndex(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        // A sublist of this view is taken directly from the delegate, so views do not nest.
        // Example: with offset 3, subList(1, 4) becomes delegate.subList(4, 7).
        ListChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
        int start = this.offset;
        return this.delegate.subList(fromIndex + start, toIndex + start);
    }
}
