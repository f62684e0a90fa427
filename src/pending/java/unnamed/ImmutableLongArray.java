/*
 * Serializable, read-only view of the first size entries of a long array, where the backing array
 * may be longer than size. Equality, hashing and text use only those entries. Serialization writes
 * a trimmed copy, and reading back an empty array returns the shared EMPTY instance.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableLongArray implements Serializable {
    public static final ImmutableLongArray EMPTY = new ImmutableLongArray(new long[0], 0);
    /**
     * Only indexes below size are meaningful; later slots are ignored by every method here.
     */
    public final long[] values;
    public final int size;

    public ImmutableLongArray(long[] jArr, int i) {
        this.values = jArr;
        this.size = i;
    }

    /**
     * Indexes at or past size are rejected even when the backing array has room for them.
     */
    public final long get(int i) {
        IndexChecks.checkElementIndex(i, this.size);
        return this.values[i];
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableLongArray)) {
            return false;
        }
        ImmutableLongArray immutableLongArray = (ImmutableLongArray) obj;
        if (this.size != immutableLongArray.size) {
            return false;
        }
        // Sizes already match, so the loop compares entries pairwise through the bounds-checked
        // get.
        for (int i = 0; i < this.size; i++) {
            if (get(i) != immutableLongArray.get(i)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = 1;
        for (int i2 = 0; i2 < this.size; i2++) {
            // Polynomial hash with multiplier 31, computed over the used entries only, so arrays
            // equal by equals hash alike.
            i = i * 31 + LongHashing.hash(this.values[i2]);
        }
        return i;
    }

    public Object readResolve() {
        // Deserialized empty arrays collapse to the EMPTY singleton.
        return this.size == 0 ? EMPTY : this;
    }

    public final String toString() {
        int i = this.size;
        if (i == 0) {
            return "[]";
        }
        // Starts with a rough guess of five characters per entry; for values {7, 9} the result is
        // "[7, 9]".
        StringBuilder sb = new StringBuilder(i * 5);
        sb.append('[');
        sb.append(this.values[0]);
        for (int i2 = 1; i2 < this.size; i2++) {
            sb.append(", ");
            sb.append(this.values[i2]);
        }
        sb.append(']');
        return sb.toString();
    }

    // Trims unused backing storage before serialization.
    public Object writeReplace() {
        // For example, a backing array of length 8 with size 3 is written as a fresh three-element
        // copy.
        return this.size < this.values.length ? new ImmutableLongArray(Arrays.copyOfRange(this.values, 0, this.size), this.size) : this;
    }
}
