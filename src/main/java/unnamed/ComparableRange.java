/*
 * Read-only view of a range: an emptiness test plus its lower and upper bounds.
 */
package unnamed;

public interface ComparableRange<T extends Comparable<? super T>> {
    boolean isEmpty();

    T getLower();

    T getUpper();
}
