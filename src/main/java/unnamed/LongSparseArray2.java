package unnamed;

/**
 * Expects keys in ascending order, with a parallel values array and a separate count, size, that
 * bounds the search. binarySearch finds a key's slot. insert leaves this object untouched and
 * returns a new, compacted instance with one more entry, so callers must keep the returned object.
 */
public final class LongSparseArray2 {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public LongSparseArray2(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Returns the index of key, or a negative value when it is absent.
    public final int binarySearch(long key) {
        int minIndex = 0;
        // The search range is keys[0..size-1], bounded by size rather than keys.length, so an
        // empty array (size 0) returns -1 at once.
        int maxIndex = this.size - 1;
        if (maxIndex == -1) {
            return -1;
        }
        long[] verticalLabels = this.keys;
        if (maxIndex == 0) {
            long horizontalLabels = verticalLabels[0];
            if (horizontalLabels == key) {
                return 0;
            }
            return horizontalLabels > key ? -2 : -1;
        }
        while (minIndex <= maxIndex) {
            // The unsigned shift halves the sum correctly even when adding two non-negative ints
            // overflows into the sign bit.
            int mid = (maxIndex + minIndex) >>> 1;
            long diff = verticalLabels[mid] - key;
            if (diff < 0L) {
                minIndex = mid + 1;
            } else {
                if (diff <= 0L) {
                    return mid;
                }
                maxIndex = mid - 1;
            }
        }
        // An absent key returns -(insertion point + 1). For keys {10,20,30} and key 25, the loop
        // narrows to minIndex 2 and returns -3.
        return -(minIndex + 1);
    }

    public final LongSparseArray2 insert(long key, Object value) {
        int currentSize;
        long[] currentKeys;
        Object[] currentValues = this.values;
        // Counts non-null values across the whole values array; null slots are dropped from the
        // copy, so the result holds count + 1 entries.
        int count = 0;
        for (Object existing : currentValues) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int source = 0;
            int target = 0;
            while (true) {
                currentKeys = this.keys;
                currentSize = this.size;
                if (target >= newSize || source >= currentSize) {
                    break;
                }
                long existingKey = currentKeys[source];
                Object existingValue = currentValues[source];
                // The new pair goes before the first existing key that is larger. An equal key is
                // not larger, so it is copied first and the new pair follows it, and both are
                // kept. Example: for keys {10,30} and key 20, 10 is copied, 30 triggers the
                // insert, and the tail loop copies 30, giving {10,20,30}.
                if (existingKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                }
                if (existingValue != null) {
                    newKeys[target] = existingKey;
                    newValues[target] = existingValue;
                    target++;
                }
                source++;
            }
            // No larger key was met, so the new pair takes the last slot, index count.
            if (source == currentSize) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (target < newSize) {
                    long existingKey = currentKeys[source];
                    Object existingValue = currentValues[source];
                    if (existingValue != null) {
                        newKeys[target] = existingKey;
                        newValues[target] = existingValue;
                        target++;
                    }
                    source++;
                }
            }
        } else {
            // With no non-null values, the result holds only the new pair.
            newKeys[0] = key;
            newValues[0] = value;
        }
        return new LongSparseArray2(newSize, newKeys, newValues);
    }
}
