/*
 * Immutable set holding exactly one element; membership, hash, iteration, array copy and text all
 * come from that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableHashSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public final boolean contains(Object target) {
        Object obj = this.element;
        // Calls equals on the stored element, so the element must be non-null; a null target
        // simply compares against it.
        return obj.equals(target);
    }

    @Override
    public final int hashCode() {
        // Matches the Set rule that the hash is the sum of the element hashes, since there is only
        // one element.
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        Object obj = this.element;
        // Writes only index 0 and returns the count 1, so destination needs at least one slot.
        destination[0] = obj;
        return 1;
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        String element = this.element.toString();

        int length = String.valueOf(element).length();
        // The capacity covers the element text plus two brackets; for example, "a" gives 3 and
        // yields "[a]".
        int capacity = length + 2;

        StringBuilder sb = new StringBuilder(capacity);
        return MessageFormatter.finish(sb, "[", element, "]");
    }
}
