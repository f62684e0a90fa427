/*
 * Empty marker interface plus one shared instance of its member-free default implementation.
 */
package unnamed;

public interface Marker {

    Marker.Default DEFAULT = new Marker.Default();

    public static class Default implements Marker {
    }
}
