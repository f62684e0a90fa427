/*
 * Declares an empty final generic class whose only content is its type parameter T.
 */
package unnamed;

public final class TypedHolder<T> {}
