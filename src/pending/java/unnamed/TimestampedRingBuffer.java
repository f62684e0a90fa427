/*
 * A growable circular queue of values keyed by timestamps that must strictly increase. Parallel
 * arrays hold timestamps and values, head is the oldest slot and size the count, so slot (head +
 * i) % capacity holds the i-th entry. add appends at the tail, pollFirst removes the oldest entry,
 * and pollFloor drops entries up to a time and returns the latest of them. add, pollFirst,
 * pollFloor, clear and getSize are synchronized, while poll, ensureCapacity and removeFirst are
 * not.
 */
package unnamed;

import java.util.Arrays;

public final class TimestampedRingBuffer<V> {
    public long[] timestamps;
    public V[] values;
    public int head;
    public int size;

    public TimestampedRingBuffer() {
        timestamps = new long[10];
        values = (V[]) new Object[10];
    }

    public final Object poll(boolean strict, long timestamp) {
        Object result = null;
        long bestDiff = Long.MAX_VALUE;
        while (this.size > 0) {
            long diff = timestamp - this.timestamps[this.head];
            // Removes entries at or before timestamp and returns the last one removed, or null if
            // none qualifies. In non-strict mode it also takes the next later entry when that is
            // closer: with 10, 20, 30 and timestamp 28, 30 (2 after) beats 20 (8 before), but with
            // 22 it stops at 20.
            if (diff >= 0 || (!strict && -diff < bestDiff)) {
                result = removeFirst();
                bestDiff = diff;
            } else {
                break;
            }
        }
        return result;
    }

    public final synchronized V pollFirst() {
        return this.size == 0 ? null : removeFirst();
    }

    public final synchronized V pollFloor(long timestamp) {
        return (V) poll(true, timestamp);
    }

    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        Arrays.fill(this.values, (Object) null);
    }

    public final void ensureCapacity() {
        V[] oldValues = this.values;
        int count = this.size;
        if (count < oldValues.length) {
            return;
        }
        // Grows only when full, doubling capacity and unwrapping the ring: with capacity 10 and
        // head 3, slots 3..9 move to 0..6 and slots 0..2 to 7..9, then head becomes 0.
        long[] newTimestamps = new long[oldValues.length * 2];
        Object[] newValues = new Object[oldValues.length * 2];
        int length = oldValues.length - this.head;
        System.arraycopy(this.timestamps, this.head, newTimestamps, 0, length);
        System.arraycopy(this.values, this.head, newValues, 0, length);
        int wrapped = this.head;
        if (wrapped > 0) {
            System.arraycopy(this.timestamps, 0, newTimestamps, length, wrapped);
            System.arraycopy(this.values, 0, newValues, length, this.head);
        }
        this.timestamps = newTimestamps;
        this.values = (V[]) newValues;
        this.head = 0;
    }

    public final synchronized void add(long inputTime, V outputValue) {
        if (this.size > 0) {
            long[] timestampArray = this.timestamps;
            V[] valueArray = this.values;
            // An input time that is not after the newest stored one discards every entry, so the
            // buffer restarts instead of holding out-of-order timestamps.
            if (inputTime <= timestampArray[((this.head + this.size) - 1) % valueArray.length]) {
                clear();
            }
        }
        ensureCapacity();
        int index = (this.head + this.size) % this.values.length;
        this.timestamps[index] = inputTime;
        this.values[index] = outputValue;
        this.size++;
    }

    public final V removeFirst() {
        StateChecks.checkState(this.size > 0);
        V[] valueArray = this.values;
        int index = this.head;
        V value = valueArray[index];
        // The slot is nulled so the buffer keeps no reference to a removed value.
        valueArray[index] = null;
        this.head = (index + 1) % valueArray.length;
        this.size--;
        return value;
    }

    public final synchronized int getSize() {
        return this.size;
    }
}
