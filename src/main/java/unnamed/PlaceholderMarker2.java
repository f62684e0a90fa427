/*
 * Empty final class that carries the TypeMarker annotation and declares no members.
 */
package unnamed;

@TypeMarker
public final class PlaceholderMarker2 {}
