/*
 * Growable char array that tracks how many chars are used; toArray returns a copy trimmed to that
 * count.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuffer extends ArrayAccumulator<char[]> {
    public char[] buffer;
    public int length;

    @Override
    public final Object toArray() {
        return Arrays.copyOf(this.buffer, this.length);
    }

    @Override
    public final void ensureCapacity(int capacity) {
        char[] current = this.buffer;
        if (current.length < capacity) {
            // Grows to double the current size or to capacity, whichever is larger: a buffer of 4
            // asked for 5 becomes 8, and asked for 20 becomes 20. The buffer must already be
            // non-null.
            int newCap = current.length * 2;
            this.buffer = Arrays.copyOf(current, capacity < newCap ? newCap : capacity);
        }
    }

    @Override
    public final int size() {
        return this.length;
    }
}
