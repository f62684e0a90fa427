/*
 * Keeps up to ten int values by slot index 0 to 9, with a bit mask recording which slots have been
 * written; puts at index 10 or above are ignored.
 */
package unnamed;

public final class SparseIntBits {
    public int mask;
    public final int[] values = new int[10];

    public final void put(int index, int value) {
        if (index >= this.values.length) {
        } else {
            this.mask |= 1 << index;
            this.values[index] = value;
        }
    }

    public final boolean isSet(int index) {
        return (this.mask & (1 << index)) != 0;
    }
}
