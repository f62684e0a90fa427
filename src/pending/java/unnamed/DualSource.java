/*
 * Joins ValueSource and ListSerializer for one element type, adding no members.
 */
package unnamed;

public interface DualSource<T> extends ValueSource<T>, ListSerializer<T> {
}
