/*
 * Stores doubles unboxed in a growable array behind a List of Double view, where size counts the
 * used part at the start of array. Every mutator first calls ensureIsMutable, so a list built as
 * immutable rejects changes. The add, addAll, remove and removeRange methods increase the
 * inherited modCount.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtoList implements RandomAccess {
    /**
     * Shared zero-length backing array. A list built on it allocates a real array on its first
     * insert.
     */
    public static final double[] EMPTY_ARRAY = new double[0];
    public double[] array;
    /**
     * Number of used slots. array.length is the capacity and may be larger.
     */
    public int size;

    static {
        new DoubleArrayList(EMPTY_ARRAY, 0, false);
    }

    public DoubleArrayList() {
        this(EMPTY_ARRAY, 0, true);
    }

    /**
     * Uses the given array as its storage without copying it, and count must not exceed its
     * length.
     */
    public DoubleArrayList(double[] values, int count, boolean isMutable) {
        super(isMutable);
        this.array = values;
        this.size = count;
    }

    @Override
    public final void add(int index, Object element) {
        double value = (Double) element;
        ensureIsMutable();
        // The index may equal size, which appends. For example, a size of 3 accepts the indexes 0
        // to 3.
        if (index < 0 || index > this.size) {
            ListErrors.indexOutOfBounds(IndexMessages.format(this.size, index, (byte) 13, "Index:", ", Size:"));
            return;
        }
        int next = index + 1;
        double[] values = this.array;
        int length = values.length;
        int currentSize = this.size;
        // With spare capacity the tail shifts right in place. For example, with size 3 and
        // capacity 4, inserting at 1 moves elements 1 and 2 to slots 2 and 3. Otherwise a larger
        // array is filled with two copies placed around the gap.
        if (currentSize < length) {
            System.arraycopy(values, index, values, next, currentSize - index);
        } else {
            double[] grown = new double[CapacityMath.grow(length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, grown, 0, index);
            System.arraycopy(this.array, index, grown, next, this.size - index);
            this.array = grown;
        }
        this.array[index] = value;
        this.size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureIsMutable();
        Charset charset = TextEncoding.CHARSET;
        collection.getClass();
        // Other collection types go through the base class's generic path, one element at a time.
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList other = (DoubleArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Checked before adding so that the int sum cannot wrap negative.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            SizeErrors.overflow();
            return false;
        }
        int newSize = currentSize + otherSize;
        double[] values = this.array;
        if (newSize > values.length) {
            // Grows to exactly the needed size, not by the growth rule used for single inserts.
            this.array = Arrays.copyOf(values, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    public final void addDouble(double value) {
        ensureIsMutable();
        int currentSize = this.size;
        int length = this.array.length;
        // A full array is replaced using the same growth rule as add(int, Object).
        if (currentSize == length) {
            double[] grown = new double[CapacityMath.grow(length, 3, 2, 1, 10)];
            System.arraycopy(this.array, 0, grown, 0, this.size);
            this.array = grown;
        }
        this.array[this.size++] = value;
    }

    public final void checkIndex(int index) {
        if (index >= 0 && index < this.size) {
            return;
        }
        ListErrors.indexOutOfBounds(IndexMessages.format(this.size, index, (byte) 13, "Index:", ", Size:"));
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList other = (DoubleArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        double[] otherValues = other.array;
        for (int i = 0; i < this.size; i++) {
            // Comparing bit patterns makes NaN equal to NaN and makes 0.0 differ from -0.0.
            if (Double.doubleToLongBits(this.array[i]) != Double.doubleToLongBits(otherValues[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Double.valueOf(this.array[index]);
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < this.size; i++) {
            long bits = Double.doubleToLongBits(this.array[i]);
            Charset charset = TextEncoding.CHARSET;
            // Each element contributes the same fold of its 64 bits that Double.hashCode uses,
            // combined with the multiplier 31, so equal lists hash alike.
            result = (result * 31) + ((int) (bits ^ (bits >>> 32)));
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Double)) {
            return -1;
        }
        double value = ((Double) obj).doubleValue();
        int count = size();
        for (int i = 0; i < count; i++) {
            // Uses ==, unlike equals, so NaN is never found and 0.0 matches -0.0.
            if (this.array[i] == value) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureIsMutable();
        checkIndex(index);
        double[] values = this.array;
        double removed = values[index];
        int currentSize = this.size;
        // Only the elements after the removed one shift left, so removing the last element just
        // shrinks size.
        if (index < currentSize - 1) {
            System.arraycopy(values, index + 1, values, index, (currentSize - index) - 1);
        }
        this.size--;
        modCount++;
        return Double.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureIsMutable();
        if (toIndex < fromIndex) {
            ListErrors.indexOutOfBounds("toIndex < fromIndex");
            return;
        }
        double[] values = this.array;
        // Moves the tail that starts at toIndex down to fromIndex. For example, size 5 with the
        // range 1 to 3 leaves elements 0, 3 and 4 and a size of 3.
        System.arraycopy(values, toIndex, values, fromIndex, size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        double value = (Double) element;
        ensureIsMutable();
        checkIndex(index);
        double[] values = this.array;
        double previous = values[index];
        values[index] = value;
        return Double.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        addDouble((Double) element);
        return true;
    }

    @Override
    public final MutableProtoList mutableCopyWithCapacity(int capacity) {
        int currentSize = this.size;
        // The copy is always mutable, even when this list is not. A capacity below size is
        // rejected through ArgumentErrors.
        if (capacity >= currentSize) {
            return new DoubleArrayList(capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.array, capacity), this.size, true);
        }
        ArgumentErrors.invalidCapacity();
        return null;
    }
}
