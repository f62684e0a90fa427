package unnamed;

/**
 * Fixed table of 10 ints with one presence bit per index.
 */
public final class SparseIntBits {
    public int mask;
    public final int[] values = new int[10];

    public final void put(int i, int i2) {
        // Indexes 10 and above are silently ignored.
        if (i >= this.values.length) {
        } else {
            this.mask |= 1 << i;
            this.values[i] = i2;
        }
    }

    public final boolean isSet(int i) {
        return (this.mask & (1 << i)) != 0;
    }
}
