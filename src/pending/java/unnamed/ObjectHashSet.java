/*
 * Stores DisposableEntry items in a table whose length must be a power of two, with mask equal to
 * length - 1. add spreads each hash with a multiply and a fold of the high 16 bits, then probes
 * forward one slot at a time. backShiftRemove is the matching delete, and it leaves no tombstones,
 * so a probe can stop at the first empty slot. The fields are public, so callers must keep size,
 * mask, threshold and table consistent.
 */
package unnamed;

// Open-addressing hash set with linear probing.
public final class ObjectHashSet<T> {
    public int mask;
    public int size;
    public int threshold;
    public T[] table;

    // Inserts the item if absent and doubles the table once the threshold is reached.
    public final void add(DisposableEntry item) {
        T[] entries = this.table;
        int currentMask = this.mask;
        // Multiplying by this constant spreads the bits, and XORing in the high half lets the
        // mask, which keeps only low bits, also see the upper bits.
        int hash = item.hashCode() * -1640531527;
        int slot = (hash ^ hash >>> 16) & currentMask;
        T existing = entries[slot];
        probe: {
            if (existing != null) {
                if (existing.equals(item)) {
                    return;
                }
                Object other;
                do {
                    // Probing wraps with the mask and stops at the first empty slot or at an equal
                    // item, so a duplicate is never stored twice.
                    slot++;
                    slot &= currentMask;
                    other = entries[slot];
                    if (other == null) {
                        break probe;
                    }
                } while (!other.equals(item));
                return;
            }
        }
        entries[slot] = (T) item;
        int newSize = size + 1;
        size = newSize;
        // After a growth to 16 slots the threshold is (int)(16 * 0.75) = 12, so the twelfth entry
        // doubles the table to 32 slots with mask 31 and threshold 24.
        if (newSize >= threshold) {
            T[] oldTable = this.table;
            int length = oldTable.length;
            int newLength = length << 1;
            int newMask = newLength - 1;
            Object[] newTable = new Object[newLength];
            // Rehashing walks the old table backwards and moves exactly size entries; the inner
            // loop skips empty slots. The new table is twice as large, so probing always finds a
            // free slot.
            while (true) {
                int remaining = newSize - 1;
                if (newSize == 0) {
                    break;
                }
                Object entry;
                do {
                    length--;
                    entry = oldTable[length];
                } while (entry == null);
                int entryHash = entry.hashCode() * -1640531527;
                int target = (entryHash ^ entryHash >>> 16) & newMask;
                if (newTable[target] != null) {
                    do {
                        target++;
                        target &= newMask;
                    } while (newTable[target] != null);
                }
                newTable[target] = oldTable[length];
                newSize = remaining;
            }
            this.mask = newMask;
            threshold = (int) (newLength * 0.75F);
            this.table = (T[]) newTable;
            return;
        }
    }

    // Clears the slot at hole, moving later entries of the probe run back so lookups still find them.
    public final void backShiftRemove(int hole, int mask, Object[] entries) {
        // size drops first, so the caller must pass a hole that currently holds an entry.
        size--;
        while (true) {
            int slot = hole + 1;
            while (true) {
                slot &= mask;
                Object entry = entries[slot];
                // An empty slot ends the probe run, so the last hole is cleared and the removal is
                // complete.
                if (entry == null) {
                    entries[hole] = null;
                    return;
                }
                int hash = entry.hashCode() * -1640531527;
                int home = (hash ^ hash >>> 16) & mask;
                // An entry moves into the hole only when its home slot lies outside the cyclic
                // range (hole, slot]. The second branch covers a run that wraps past the end of
                // the table.
                if (hole <= slot ? hole >= home || home > slot : hole >= home && home > slot) {
                    entries[hole] = entry;
                    hole = slot;
                    break;
                }
                slot++;
            }
        }
    }
}
