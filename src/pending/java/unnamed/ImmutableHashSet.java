/*
 * Builds immutable sets from an array. construct returns an empty set, a singleton, or an
 * open-addressing table whose length is a power of two, so masking with length - 1 replaces a
 * modulo. Duplicates are dropped while the elements are hashed. equals and hashCode follow the Set
 * contract: equal size plus containment, and a sum of element hashes.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Immutable hash-based set.
 */
public abstract class ImmutableHashSet extends ImmutableCollection implements Set {
    public static final int version = 0;

    public transient ImmutableList cachedList;

    public ImmutableHashSet() {
        super(2);
    }

    /**
     * Returns a power-of-two table length that keeps the load at or below 0.7, treating inputs
     * under 2 as 2. Example: 6 gives highestOneBit(5) = 4, doubled to 8; since 8 * 0.7 = 5.6 < 6,
     * it doubles again to 16.
     */
    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < 751619276) {
            // Round up to the next highest power of 2
            int tableSize = Integer.highestOneBit(setSize - 1);
            do {
                tableSize <<= 1;
            } while (tableSize * 0.7 < setSize);
            return tableSize;
        }
        // Larger sizes below 2^30 all get a table of 2^30; sizes of 2^30 and up reach
        // ErrorLog.fail.
        if (setSize < 1073741824) {
            return 1073741824;
        }
        ErrorLog.fail("collection too large");
        return 0;
    }

    /**
     * Only the first n entries are read, and contents is rewritten in place: unique elements are
     * packed to the front in first-seen order and the rest is nulled.
     */
    public static ImmutableHashSet construct(int n, Object ... contents) {
        switch (n) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object single = contents[0];
                Objects.requireNonNull(single);
                return new SingletonImmutableSet(single);
            default:
                // continue below to handle the general case
        }
        // The load stays at most 0.7, so the probe loop below always finds an empty slot.
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashCode = 0;
        int uniques = 0;
        for (int i = 0; i < n; i++) {
            Object element = contents[i];
            ElementChecks.checkElementNotNull(i, element);
            int hash = element.hashCode();
            // Linear probing from the smeared hash; reaching a slot that holds an equal element
            // ends the search without inserting.
            for (int j = HashMixer.smear(hash); ; j++) {
                int index = j & mask;
                Object value = table[index];
                if (value == null) {
                    // Came to an empty slot. Put the element here.
                    contents[uniques++] = element;
                    table[index] = element;
                    // This running sum over unique elements equals the Set hash code, so it is
                    // handed to the set without another pass.
                    hashCode += hash;
                    break;
                } else if (value.equals(element)) {
                    break; // not a unique element
                }
            }
        }
        // Example of the resize rule below: n = 10 gives a 16-slot table. With 2 uniques,
        // chooseTableSize(2) = 4 < 8, so construct reruns on the packed pair; with 3 uniques the
        // result is 8, which is not below 8, so the table stays.
        Arrays.fill(contents, uniques, n, null);
        if (uniques == 1) {
            // There is only one element or elements are all duplicates
            Object single = contents[0];
            Objects.requireNonNull(single);
            return new SingletonImmutableSet(single);
        } else if (chooseTableSize(uniques) < tableSize / 2) {
            // Resize the table when the array includes too many duplicates.
            return construct(uniques, contents);
        } else {
            // The packed array is trimmed only when it is under three quarters full. For length 10
            // the cut-off is 5 + 2 = 7, so 6 uniques are copied, while 8 keep the original array
            // with its null tail.
            Object[] uniqueElements =
                    (uniques < (contents.length >> 1) + (contents.length >> 2))
                            ? Arrays.copyOf(contents, uniques)
                            : contents;
            return new RegularImmutableSet(hashCode, mask, uniques, uniqueElements, table);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two RegularImmutableSet instances with different hash codes are rejected before the
        // costlier containment check.
        if (obj == this) {
            return true;
        } else if (obj instanceof ImmutableHashSet
                && this instanceof RegularImmutableSet
                && ((ImmutableHashSet) obj) instanceof RegularImmutableSet
                && hashCode() != obj.hashCode()) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            // Equal size plus containsAll proves equality for sets. A NullPointerException or
            // ClassCastException from the containment test counts as not equal.
            try {
                if (size() == set.size()) {
                    if (!containsAll(set)) {
                        return false;
                    }
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {}
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Nulls count as 0, matching the sum that construct accumulates.
        Iterator iterator = iterator();
        int hashCode = 0;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }
}
