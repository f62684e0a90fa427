/*
 * Exposes length elements of a backing array as an immutable list, checking each index against
 * length.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableSlice extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public RegularImmutableSlice(int offset, int length, Object[] elements) {
        super(0);
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        // Elements sit in every second slot from offset, so index 2 with offset 1 reads
        // elements[5]; a null slot throws NullPointerException.
        Object element = this.elements[(index + index) + this.offset];
        Objects.requireNonNull(element);
        return element;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
