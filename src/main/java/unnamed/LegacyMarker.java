/*
 * Deprecated marker interface with no members; it only tags the types that implement it.
 */
package unnamed;

@Deprecated
public interface LegacyMarker {
}
