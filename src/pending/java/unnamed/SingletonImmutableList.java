/*
 * Immutable list backed by an array, where the first length slots hold the elements.
 */
package unnamed;

import java.util.Objects;

public final class SingletonImmutableList extends ImmutableListBase{
    public static final SingletonImmutableList EMPTY;
    static {
        // EMPTY uses a zero-length array, so every get on it fails the index check.
        EMPTY = new SingletonImmutableList(0,new Object[0]);
    }
    public final transient Object[] elements;
    public final transient int length;

    /**
     * The array is kept without copying, so length must not exceed array.length and the caller
     * must not change the array afterwards.
     */
    public SingletonImmutableList(int i, final Object[] array) {
        this.elements = array;
        this.length = i;
    }

    @Override
    public Object[] internalArray() {
        return this.elements;
    }
    
    @Override
    public int internalArrayStart() {
        return 0;
    }
    
    @Override
    public int internalArrayEnd() {
        return this.length;
    }
    
    @Override
    public Object get(final int i) {
        IndexChecks.checkElementIndex(i, this.length);
        // A null element below length throws NullPointerException here instead of being returned.
        return Objects.requireNonNull(this.elements[i]);
    }
    
    @Override
    public boolean isPartialView() {
        return false;
    }
    
    @Override
    public int copyIntoArray(final Object[] array) {
        // Copies into the start of the target, which must have at least length slots, and returns
        // the number of elements copied.
        System.arraycopy(this.elements, 0, array, 0, this.length);
        return this.length;
    }
    
    @Override
    public int size() {
        return this.length;
    }
}
