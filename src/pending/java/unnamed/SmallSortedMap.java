/*
 * Sorted map keyed by wqm that keeps up to 16 of its smallest entries in a sorted array of w5n and
 * any larger keys in an overflow map, which becomes a TreeMap on first use. Lookups and updates
 * binary search the array first and fall back to overflow. An insert into a full array pushes its
 * largest entry into overflow, and a removal refills the array from the smallest overflow entry.
 * After makeImmutable, every mutator goes through checkMutable, which defers to m7k.a().
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap extends AbstractMap {

    public static final int ZERO;

    /**
     * Holds w5n entries in ascending key order in slots 0 to entryCount-1; null until the first
     * insert and again after clear.
     */
    public Object[] entries;

    public int entryCount;

    /**
     * Stays an empty map until getSortedOverflowMap swaps in a TreeMap; while non-empty, every key
     * in it is larger than every array key and the array is full.
     */
    public Map overflow;

    public boolean isImmutable;

    /**
     * Created lazily by entrySet; volatile so other threads see the published reference.
     */
    public volatile m6n entrySetCache;

    /**
     * Descending view of the overflow TreeMap, replaced together with overflow so both views cover
     * the same entries.
     */
    public Map descendingOverflow;

    static {
        ZERO = 0;
    }

    public SmallSortedMap() {
        this.overflow = Collections.emptyMap();
        this.descendingOverflow = Collections.emptyMap();
    }

    public final Object putEntry(wqm key, Object value) {
        this.checkMutable();
        int i = this.binarySearchInArray(key);
        if (i >= 0) {
            // An existing key keeps its slot; w5n.setValue replaces the value and its result is
            // returned.
            return ((w5n) this.entries[i]).setValue(value);
        } else {
            this.checkMutable();
            if (this.entries == null) {
                this.entries = new Object[16];
            }

            // A negative search result encodes the insertion point as -(index + 1)
            i = -(i + 1);
            // The insertion point reaches 16 only when the array is full and key is larger than
            // every array key, so the entry goes straight to overflow.
            if (i >= 16) {
                return this.getSortedOverflowMap().put(key, value);
            } else {
                // With 16 entries and insertion point 5, the entry in slot 15 moves to overflow,
                // slots 5 to 14 shift up to 6 to 15, and the new entry takes slot 5.
                if (this.entryCount == 16) {
                    // The array is full: move its last entry into the overflow map
                    w5n last = (w5n) this.entries[15];
                    this.entryCount = 15;
                    SortedMap sortedMap = this.getSortedOverflowMap();
                    sortedMap.put(last.a, last.b);
                }

                Object[] array = this.entries;
                // Copies 15 - i slots even when fewer are in use; the array always has 16 slots,
                // so the copy stays in bounds.
                System.arraycopy(array, i, array, i + 1, 15 - i);

                this.entries[i] = new w5n(this, key, value);
                ++this.entryCount;
                return null;
            }
        }
    }

    @Override
    public final void clear() {
        this.checkMutable();
        if (this.entryCount != 0) {
            // Dropping the array means the next putEntry allocates a fresh 16-slot one.
            this.entries = null;
            this.entryCount = 0;
        }

        if (!this.overflow.isEmpty()) {
            this.overflow.clear();
        }

    }

    @Override
    public final boolean containsKey(Object o) {
        // The cast means a key that is not a wqm throws ClassCastException instead of returning
        // false.
        wqm key = (wqm) o;
        boolean found;
        if (this.binarySearchInArray(key) < 0 && !this.overflow.containsKey(key)) {
            found = false;
        } else {
            found = true;
        }

        return found;
    }

    public final w5n getArrayEntryAt(int index) {
        if (index < this.entryCount) {
            return (w5n) this.entries[index];
        } else {
            // An index at or above entryCount throws even if the array slot still holds an old
            // entry.
            throw new ArrayIndexOutOfBoundsException(index);
        }
    }

    public final int binarySearchInArray(wqm key) {
        int from = 0;
        int to = this.entryCount - 1;
        if (to >= 0) {
            wqm currentKey = ((w5n) this.entries[to]).a;
            int cmp = key.compareTo(currentKey);
            // Checked before the loop so ascending inserts cost one comparison: with 3 entries and
            // a key above the last, this returns -4, an insertion point of 3.
            if (cmp > 0) {
                return -(to + 2);
            }
            if (cmp == 0) {
                return to;
            }
        }

        while (from <= to) {
            int mid = (from + to) / 2;
            wqm midKey = ((w5n) this.entries[mid]).a;
            int cmp = key.compareTo(midKey);
            if (cmp < 0) {
                to = mid - 1;
            } else {
                if (cmp <= 0) {
                    return mid;
                }

                from = mid + 1;
            }
        }

        // -(from + 1) is negative even for insertion point 0, so callers can tell a miss from a
        // hit at index 0.
        return -(from + 1);
    }

    @Override
    public final Set entrySet() {
        if (this.entrySetCache == null) {
            this.entrySetCache = new m6n(this);
        }

        return this.entrySetCache;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SmallSortedMap)) {
            // Any other Map is compared through AbstractMap.equals.
            return super.equals(o);
        } else {
            SmallSortedMap other = (SmallSortedMap) o;
            int size = this.size();
            if (size != other.size()) {
                return false;
            } else {
                int count = this.entryCount;
                int otherCount = other.entryCount;
                if (count != otherCount) {
                    // Equal sizes with different array counts mean the entries are split
                    // differently, so the full entry sets are compared instead.
                    return this.entrySet().equals(other.entrySet());
                } else {
                    for (int i = 0; i < count; ++i) {
                        w5n entry = this.getArrayEntryAt(i);
                        w5n otherEntry = other.getArrayEntryAt(i);
                        if (!entry.equals(otherEntry)) {
                            return false;
                        }
                    }

                    // The overflow maps are compared only when some entries live there.
                    if (count != size) {
                        return this.overflow.equals(other.overflow);
                    } else {
                        return true;
                    }
                }
            }
        }
    }

    @Override
    public final Object get(Object o) {
        wqm key = (wqm) o;
        int index = this.binarySearchInArray(key);
        if (index >= 0) {
            return ((w5n) this.entries[index]).b;
        } else {
            return this.overflow.get(key);
        }
    }

    public final void checkMutable() {
        if (!this.isImmutable) {
            return;
        }
        // Every mutator passes through here, so whatever m7k.a() does decides how a frozen map
        // reacts.
        m7k.a();
    }

    public void makeImmutable() {
        if (!this.isImmutable) {
            Map frozen;

            // Empty maps become Collections.emptyMap rather than being wrapped; the flag is set
            // only after both maps are frozen.
            if (this.overflow.isEmpty()) {
                frozen = Collections.emptyMap();
            } else {
                frozen = Collections.unmodifiableMap(this.overflow);
            }

            this.overflow = frozen;
            if (this.descendingOverflow.isEmpty()) {
                frozen = Collections.emptyMap();
            } else {
                frozen = Collections.unmodifiableMap(this.descendingOverflow);
            }

            this.descendingOverflow = frozen;
            this.isImmutable = true;
        }
    }

    @Override
    public final int hashCode() {
        int count = this.entryCount;
        int hash = 0;

        for (int i = 0; i < count; ++i) {
            // Adds the hash of each array entry, then the overflow map's hash when it holds
            // entries.
            hash += this.entries[i].hashCode();
        }

        if (this.overflow.size() > 0) {
            hash += this.overflow.hashCode();
        }

        return hash;
    }

    public final Set getOverflowEntrySet() {
        Set result;
        if (this.overflow.isEmpty()) {
            result = Collections.emptySet();
        } else {
            result = this.overflow.entrySet();
        }

        return result;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((wqm) key, value);
    }

    @Override
    public final Object remove(Object o) {
        this.checkMutable();
        wqm key = (wqm) o;
        int index = this.binarySearchInArray(key);
        if (index >= 0) {
            return this.removeArrayEntryAt(index);
        }
        if (this.overflow.isEmpty()) {
            return null;
        }
        return this.overflow.remove(key);
    }

    public final Object removeArrayEntryAt(int index) {
        this.checkMutable();
        Object[] array = this.entries;
        Object value = ((w5n) array[index]).b;
        System.arraycopy(array, index + 1, array, index, this.entryCount - index - 1);
        this.entryCount--;
        if (!this.overflow.isEmpty()) {
            // Refill the freed array slot with the smallest overflow entry
            Iterator iterator = this.getSortedOverflowMap().entrySet().iterator();
            Map.Entry entry = (Map.Entry) iterator.next();
            this.entries[this.entryCount] = new w5n(this, (wqm) entry.getKey(), entry.getValue());
            ++this.entryCount;
            iterator.remove();
        }

        return value;
    }

    public final SortedMap getSortedOverflowMap() {
        this.checkMutable();
        // Only an empty overflow that is not yet a TreeMap is replaced; a non-empty overflow is
        // returned as it is and cast to SortedMap.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }

        return (SortedMap) this.overflow;
    }

    @Override
    public final int size() {
        // Counts both the array entries and the overflow entries.
        return this.entryCount + this.overflow.size();
    }
}
