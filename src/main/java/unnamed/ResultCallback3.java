/*
 * Generic interface with one type parameter and no methods of its own.
 */
package unnamed;

public interface ResultCallback3<R> {
}
