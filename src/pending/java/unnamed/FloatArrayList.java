/*
 * Keeps primitive floats in a growable array and boxes them only at the List interface. Elements
 * live in the first size cells of array, which may have spare capacity. Every mutator first calls
 * the inherited ensureIsMutable, so EMPTY_LIST and other lists built with isMutable false reject
 * changes. Indexed reads and writes go through checkIndex, while insertion and range removal check
 * their own bounds.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends MutableGuardedList implements RandomAccess, PrimitiveListMarker {

    public static final float[] EMPTY_ARRAY = new float[0];

    /**
     * A shared read-only empty instance; it reuses EMPTY_ARRAY, so it allocates nothing until a
     * mutable copy is made.
     */
    public static final FloatArrayList EMPTY_LIST = new FloatArrayList(FloatArrayList.EMPTY_ARRAY, 0, false);

    public float[] array;

    public int size;

    public FloatArrayList() {
        this(EMPTY_ARRAY, 0, true);
    }

    public FloatArrayList(float[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final boolean add(Object element) {
        // The Float cast runs before the mutability check, so a null or non-Float element fails
        // even on a read-only list.
        float value = (Float) element;
        this.ensureIsMutable();
        int size = this.size;
        int length = this.array.length;
        if (size == length) {
            float[] newArray = new float[ArrayGrowth.newCapacity(length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, newArray, 0, this.size);
            this.array = newArray;
        }
        this.array[this.size++] = value;
        return true;
    }

    @Override
    public final void add(int index, Object element) {
        float value = (Float) element;
        this.ensureIsMutable();
        if (index >= 0) {
            int size = this.size;
            // index may equal size, which appends; e.g. with size 3 and index 1, elements 1..2
            // shift to 2..3 before the write.
            if (index <= size) {
                int next = index + 1;
                float[] array = this.array;
                int length = array.length;
                if (size < length) {
                    System.arraycopy(array, index, array, next, size - index);
                } else {
                    // When full, the two copies leave the gap at index open directly in the new
                    // array.
                    float[] newArray = new float[ArrayGrowth.newCapacity(length, 3, 2, 1, 10)];
                    System.arraycopy(this.array, 0, newArray, 0, index);
                    System.arraycopy(this.array, index, newArray, next, this.size - index);
                    this.array = newArray;
                }
                this.array[index] = value;
                this.size++;
                ++this.modCount;
                return;
            }
        }
        ListErrors.outOfBounds(IndexMessages.format(this.size, index, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final boolean addAll(Collection elements) {
        this.ensureIsMutable();
        Charset charset = ProtoCharsets.UTF_8;
        // getClass throws NullPointerException for a null collection.
        elements.getClass();
        if (!(elements instanceof FloatArrayList)) {
            return super.addAll(elements);
        }
        FloatArrayList other = (FloatArrayList) elements;
        int otherSize = other.size;
        // Adding an empty list leaves this list and modCount untouched and returns false.
        if (otherSize == 0) {
            return false;
        }
        int thisSize = this.size;
        // Subtracting first tests the sum without risking int overflow.
        if (Integer.MAX_VALUE - thisSize >= otherSize) {
            int newSize = thisSize + otherSize;
            float[] array = this.array;
            if (newSize > array.length) {
                // Growth here is exactly to newSize, with no extra headroom.
                this.array = Arrays.copyOf(array, newSize);
            }
            // other.size is read before size is updated, so adding a list to itself copies its
            // original elements once.
            System.arraycopy(other.array, 0, this.array, this.size, other.size);
            this.size = newSize;
            ++this.modCount;
            return true;
        }
        OverflowErrors.raise();
        return false;
    }

    public final void checkIndex(int index) {
        if (index >= 0 && index < this.size) {
            return;
        }
        ListErrors.outOfBounds(IndexMessages.format(this.size, index, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final boolean contains(Object element) {
        return this.indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatArrayList)) {
            return super.equals(other);
        }
        FloatArrayList otherList = (FloatArrayList) other;
        if (this.size != otherList.size) {
            return false;
        }
        float[] otherArray = otherList.array;
        for (int i = 0; i < this.size; i++) {
            // Bit-pattern comparison makes NaN equal NaN and 0f differ from -0f. indexOf uses ==
            // instead, so it never finds NaN and matches 0f to -0f.
            if (Float.floatToIntBits(this.array[i]) != Float.floatToIntBits(otherArray[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        this.checkIndex(index);
        return this.array[index];
    }

    @Override
    public final int hashCode() {
        int result = 1;

        for (int i = 0; i < this.size; i++) {
            // The hash follows the bit-based equality; e.g. [1.0f] gives 31 + 0x3f800000 =
            // 1065353247.
            result = result * 31 + Float.floatToIntBits(this.array[i]);
        }

        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        float value = (Float) obj;
        int size = this.size;
        for (int i = 0; i < size; i++) {
            if (this.array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        if (capacity >= this.size) {
            // capacity must be at least size. Zero reuses EMPTY_ARRAY, extra cells are
            // zero-filled, and the copy is always mutable.
            float[] newArray = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, capacity);
            return new FloatArrayList(newArray, this.size, true);
        }
        ArgumentErrors.raise();
        return null;
    }

    @Override
    public final Object remove(int index) {
        this.ensureIsMutable();
        this.checkIndex(index);
        float[] array = this.array;
        float oldValue = array[index];
        int size = this.size;
        // Removing the last element needs no shift; the stale value past size is left in place.
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }

        --this.size;
        ++this.modCount;
        return oldValue;
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        this.ensureIsMutable();
        // Only the order of the two indexes is checked; e.g. removing 1..3 from size 5 moves
        // elements 3 and 4 to 1 and 2, leaving size 3.
        if (toIndex >= fromIndex) {
            float[] array = this.array;
            System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
            this.size -= toIndex - fromIndex;
            ++this.modCount;
            return;
        }
        ListErrors.outOfBounds("toIndex < fromIndex");
    }

    @Override
    public final Object set(int index, Object element) {
        float value = (Float) element;
        this.ensureIsMutable();
        this.checkIndex(index);
        float[] array = this.array;
        float previousValue = array[index];
        array[index] = value;
        return previousValue;
    }

    @Override
    public final int size() {
        return this.size;
    }
}
