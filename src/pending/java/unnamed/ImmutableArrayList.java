/*
 * A read-only list view over an array that it keeps by reference rather than copying. Lookups,
 * size and iteration all read that same array, and EMPTY is one shared empty instance.
 */
package unnamed;

import java.util.ListIterator;

public final class ImmutableArrayList<E> extends BaseList<E> implements ImmutableList<E> {
    public static final ImmutableArrayList EMPTY = new ImmutableArrayList<>(new Object[0]);
    public final Object[] elements;

    public ImmutableArrayList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final E get(int index) {
        Object[] objArr = this.elements;
        // Valid element indexes run from 0 to size minus 1.
        IndexChecks.checkElementIndex(index, objArr.length);
        return (E) objArr[index];
    }

    @Override
    public final int indexOf(Object obj) {
        return ArraysKt.indexOf(this.elements, obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return ArraysKt.lastIndexOf(this.elements, obj);
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final ListIterator<E> listIterator(int index) {
        Object[] objArr = this.elements;
        // Position indexes may equal the size, so an iterator can start just after the last
        // element.
        IndexChecks.checkPositionIndex(index, objArr.length);
        return new ArrayListIterator<>(index, objArr.length, objArr);
    }
}
