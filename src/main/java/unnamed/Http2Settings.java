/*
 * Holds ten settings by id with a bitmask of the ids that were set; out-of-range ids are ignored
 * and id 4 reads 65535 until set.
 */
package unnamed;

public final class Http2Settings {
    public final int[] values = new int[10];
    public int setBits;

    public final int getInitialWindowSize() {
        if ((this.setBits & 16) != 0) {
            return this.values[4];
        } else {
            return 0xFFFF;
        }
    }

    public final void set(int id, int value) {
        if (id >= 0 && id < this.values.length) {
            this.setBits |= 1 << id;
            this.values[id] = value;
        }
    }
}
