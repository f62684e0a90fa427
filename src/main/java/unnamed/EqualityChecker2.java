/*
 * Contract for deciding whether two values of the same type count as equivalent.
 */
package unnamed;

public interface EqualityChecker2<T> {
    boolean areEquivalent(T first, T second);
}
