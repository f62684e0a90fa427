/*
 * BaseMarker with a type parameter added; it declares no members of its own.
 */
package unnamed;

public interface TypedMarker<T> extends BaseMarker {
}
