/*
 * Extends pof with a getValue accessor that returns the type parameter T.
 */
package unnamed;

public interface ValueHolder<T> extends pof<T> {
    T getValue();
}
