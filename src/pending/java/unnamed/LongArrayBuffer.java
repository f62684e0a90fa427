package unnamed;

import java.util.Arrays;

public final class LongArrayBuffer {
    public int size;
    public long[] values;

    public LongArrayBuffer(int capacity) {
        this.values = new long[capacity];
    }

    public final void add(long value) {
        int size = this.size;
        long[] values = this.values;
        if (size == values.length) {
            // When full, capacity doubles before the store. For example, 4 slots grow to 8 before
            // the fifth value goes in.
            this.values = Arrays.copyOf(values, size * 2);
        }
        this.values[this.size++] = value;
    }

    public final void addAll(long[] array) {
        int length = this.size + array.length;
        long[] values = this.values;
        if (length > values.length) {
            // Grows to the larger of double the capacity and the needed length. For example,
            // capacity 4 holding 3 values plus 10 new ones grows to 13.
            this.values = Arrays.copyOf(values, Math.max(values.length * 2, length));
        }
        System.arraycopy(array, 0, this.values, this.size, array.length);
        this.size = length;
    }

    public final long get(int index) {
        // Only indices below size are valid, even when values has spare slots. Any other index
        // throws IndexOutOfBoundsException naming the index and the size.
        if (index >= 0 && index < this.size) {
            return this.values[index];
        }
        StringBuilder builder = MessageBuilders.build(index, "Invalid index ", ", size is ");
        MessageFormatter.appendSize(this.size, builder);
        throw new IndexOutOfBoundsException(builder.toString());
    }
}
