/*
 * Read-only list view: get checks the index against length, reads the strided slot and rejects a
 * null element.
 */
package unnamed;

import java.util.Objects;

// Every other element of the backing array, starting at offset.
public final class RegularImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public RegularImmutableList(int offset, int length, Object[] elements) {
        super(2);
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        // Index 2 with offset 1 reads elements[5]; 2*(length-1)+offset must stay within the array.
        Object obj = this.elements[(i + i) + this.offset];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
