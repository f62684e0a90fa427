/*
 * Generic interface for anything that hands back a value of type T when asked.
 */
package unnamed;

public interface ValueSource<T> {
    T getValue();
}
