/*
 * keys[0..size) stays sorted, so every lookup is a binary search through ArrayHelpers, and values
 * holds each key's entry at the same index. h only replaces a value with
 * SparseArrayMarkers.DELETED and raises garbage. size, indexOfKey, keyAt and valueAt compact the
 * arrays before use. get and put work on uncompacted arrays and treat a marked slot as absent or
 * reusable. Array lengths come from rounding the long array's byte size up to the next value of
 * the form 2^e - 12, then dividing by 8.
 */
package unnamed;

import java.util.Arrays;

/**
 * Map from primitive long keys to objects, kept in two sorted parallel arrays.
 * Removed entries are only marked and get compacted lazily.
 */
public final class LongSparseArray<E> implements Cloneable {
    /**
     * True while some slot below size holds DELETED; size still counts those slots until a
     * compaction pass resets it.
     */
    public boolean garbage;

    public long[] keys;
    public Object[] values;
    /**
     * Number of used slots, counting marked ones while garbage is true; slots at or above it are
     * spare.
     */
    public int size;

    public LongSparseArray() {
        this(null);
    }

    /**
     * The argument is ignored; both constructors without a capacity end up with an initial
     * capacity of 10.
     */
    public LongSparseArray(Object marker) {
        this(10);
    }

    public LongSparseArray(int initialCapacity) {
        // A zero capacity shares the empty arrays from ArrayHelpers; the first put grows them.
        if (initialCapacity == 0) {
            keys = ArrayHelpers.EMPTY_LONGS;
            values = ArrayHelpers.EMPTY_OBJECTS;
        } else {
            // Converts the slot count to bytes and rounds up to the first 2^e - 12, trying e from
            // 4 upward; e.g. 10 slots is 80 bytes, which becomes 116, giving 116 / 8 = 14 slots.
            initialCapacity = initialCapacity * 8;
            for (int exponent = 4; exponent < 32; exponent++) {
                if (initialCapacity <= (1 << exponent) - 12) {
                    initialCapacity = (1 << exponent) - 12;
                    break;
                }
            }
            initialCapacity /= 8;
            keys = new long[initialCapacity];
            values = new Object[initialCapacity];
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Object clone = super.clone();
        clone.getClass();
        LongSparseArray<E> mapClone = (LongSparseArray<E>) clone;
        // Object.clone copies only the fields, so both arrays are cloned to keep the two maps from
        // writing into each other; the stored values themselves are still shared.
        mapClone.keys = (long[]) keys.clone();
        mapClone.values = (Object[]) values.clone();
        return mapClone;
    }

    public final void clear() {
        int n = this.size;
        Object[] v = this.values;
        // Only values are nulled, which drops the references; stale keys beyond the new size are
        // never read, because every search is bounded by size.
        for (int i2 = 0; i2 < n; i2++) {
            v[i2] = null;
        }
        size = 0;
        garbage = false;
    }

    public final int indexOfKey(long key) {
        // Compaction moves each live entry down to the next free position n and nulls its old
        // slot; e.g. [A, DELETED, B] with size 3 becomes [A, B, null] with size 2.
        if (garbage) {
            int s = this.size;
            long[] k = this.keys;
            Object[] v = this.values;

            int n = 0;
            for (int i2 = 0; i2 < s; i2++) {
                Object elem = v[i2];
                if (elem != SparseArrayMarkers.DELETED) {
                    if (i2 != n) {
                        k[n] = k[i2];
                        v[n] = elem;
                        v[i2] = null;
                    }
                    n++;
                }
            }
            garbage = false;
            size = n;
        }
        // A negative result means the key is absent; put reads it as the complement of the
        // insertion point.
        return ArrayHelpers.binarySearch(keys, size, key);
    }

    @Override
    public final String toString() {
        // size() compacts first, so the loop below sees only live entries and keyAt/valueAt skip
        // their own pass.
        if (size() <= 0) {
            return "{}";
        }
        // Presizes the builder at 28 characters per entry; it grows beyond that if needed.
        int value = size * 28;
        StringBuilder buffer = new StringBuilder(value);
        buffer.append('{');
        int n = size;
        for (int i2 = 0; i2 < n; i2++) {
            if (i2 > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i2);
            buffer.append(key);
            buffer.append('=');
            E valueObject = valueAt(i2);
            if (valueObject != buffer) {
                buffer.append(valueObject);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }

    public final E get(long key) {
        // No compaction here: a key marked by h is still found by the search but reads as null, as
        // does a missing key or one stored with a null value.
        int index = ArrayHelpers.binarySearch(keys, size, key);
        if (index >= 0) {
            Object value = values[index];
            if (value != SparseArrayMarkers.DELETED) {
                return (E) value;
            }
        }
        return null;
    }

    /**
     * Removes by marking: the key stays in keys so the sorted order holds, and garbage defers the
     * array shifts to the next compaction.
     */
    public final void h(long key) {
        int gi = ArrayHelpers.binarySearch(keys, size, key);
        if (gi >= 0) {
            if (values[gi] != SparseArrayMarkers.DELETED) {
                values[gi] = SparseArrayMarkers.DELETED;
                garbage = true;
            }
        }
    }

    public final int size() {
        // Same compaction pass as indexOfKey, so the count returned excludes marked slots.
        if (garbage) {
            int s = this.size;
            long[] k = this.keys;
            Object[] v = this.values;

            int n = 0;
            for (int i2 = 0; i2 < s; i2++) {
                Object elem = v[i2];
                if (elem != SparseArrayMarkers.DELETED) {
                    if (i2 != n) {
                        k[n] = k[i2];
                        v[n] = elem;
                        v[i2] = null;
                    }
                    n++;
                }
            }
            garbage = false;
            size = n;
        }
        return size;
    }

    public final long keyAt(int index) {
        // An out-of-range index is reported through ErrorLog and answered with 0 instead of
        // throwing.
        if (index < 0 || index >= size) {
            ErrorLog.report(MessageFormatter.format(index, "Expected index to be within 0..size()-1, but was "));
            return 0L;
        }
        if (garbage) {
            int s = this.size;
            long[] k = this.keys;
            Object[] v = this.values;

            int n = 0;
            for (int i2 = 0; i2 < s; i2++) {
                Object elem = v[i2];
                if (elem != SparseArrayMarkers.DELETED) {
                    if (i2 != n) {
                        k[n] = k[i2];
                        v[n] = elem;
                        v[i2] = null;
                    }
                    n++;
                }
            }
            garbage = false;
            size = n;
        }
        return keys[index];
    }

    public final E valueAt(int index) {
        // As in keyAt, a bad index yields null after reporting, so a null result does not prove
        // the entry holds null.
        if (index < 0 || index >= size) {
            ErrorLog.report(MessageFormatter.format(index, "Expected index to be within 0..size()-1, but was "));
            return null;
        }
        if (garbage) {
            int s = this.size;
            long[] k = this.keys;
            Object[] v = this.values;

            int n = 0;
            for (int i2 = 0; i2 < s; i2++) {
                Object elem = v[i2];
                if (elem != SparseArrayMarkers.DELETED) {
                    if (i2 != n) {
                        k[n] = k[i2];
                        v[n] = elem;
                        v[i2] = null;
                    }
                    n++;
                }
            }
            garbage = false;
            size = n;
        }
        return (E) values[index];
    }

    public final void put(long key, E value) {
        Object deleted = SparseArrayMarkers.DELETED;
        int index = ArrayHelpers.binarySearch(keys, size, key);
        // An existing key, marked or not, is overwritten in place; overwriting a marked slot
        // revives it while garbage stays set.
        if (index >= 0) {
            values[index] = value;
            return;
        }
        // Converts the negative search result into the insertion point, the first slot whose key
        // is greater than the new key.
        index = ~index;
        int s = size;
        if (index < s) {
            Object[] v = values;
            // A marked slot at the insertion point can take the new key directly: its neighbours
            // already sit below and above the new key, so order holds without shifting.
            if (v[index] == deleted) {
                keys[index] = key;
                v[index] = value;
                return;
            }
        }
        if (garbage) {
            long[] k = keys;
            // Compaction runs here only when the arrays are full, since freeing slots may avoid
            // growing; the insertion point is then searched again because live entries have moved
            // down.
            if (s >= k.length) {
                Object[] v = values;
                int n = 0;
                for (int i2 = 0; i2 < s; i2++) {
                    Object elem = v[i2];
                    if (elem != deleted) {
                        if (i2 != n) {
                            k[n] = k[i2];
                            v[n] = elem;
                            v[i2] = null;
                        }
                        n++;
                    }
                }
                garbage = false;
                size = n;
                index = ~ArrayHelpers.binarySearch(keys, n, key);
            }
        }
        int count = size;
        if (count >= keys.length) {
            // Growth applies the constructor's byte rounding to one more slot than is used; e.g.
            // 14 used slots is 120 bytes, rounded to 244, giving 30 slots.
            int byteSize = (count + 1) * 8;
            for (int exponent = 4; exponent < 32; exponent++) {
                if (byteSize <= (1 << exponent) - 12) {
                    byteSize = (1 << exponent) - 12;
                    break;
                }
            }
            int capacity = byteSize / 8;
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        count = size;
        // Shifts the entries from index to the end up by one to open the slot; inserting at the
        // end needs no move.
        if (count - index != 0) {
            long[] k = keys;
            int next = index + 1;
            ArrayCopy.copyLongs(k, k, next, index, count);
            Object[] v = values;
            ArrayCopy.copyObjects(next, index, size, v, v);
        }
        keys[index] = key;
        values[index] = value;
        size++;
    }
}
