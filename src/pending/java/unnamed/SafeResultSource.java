/*
 * A marker subtype of ResultSource that adds no members of its own.
 */
package unnamed;

public interface SafeResultSource<T> extends ResultSource<T> {
}
