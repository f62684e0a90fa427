/*
 * Empty class that carries only the tb4 annotation and has no members.
 */
package unnamed;

@tb4
public final class PlaceholderMarker {
}
