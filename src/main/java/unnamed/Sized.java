/*
 * Declares a single size method returning an int, left to each implementer.
 */
package unnamed;

public interface Sized {
    int size();
}
