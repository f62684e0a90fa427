/*
 * Marker interface that combines Cloneable with ResultProvider and adds no members.
 */
package unnamed;

public interface CloneableMarker extends Cloneable, ResultProvider {}
