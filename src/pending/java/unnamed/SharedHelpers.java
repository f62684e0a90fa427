/*
 * Holds two static stores, one SharedState and one SharedRegistry, each created once when the
 * class initializes.
 */
package unnamed;

public final class SharedHelpers {
    public static final SharedState primaryStore = new SharedState();
    public static final SharedRegistry secondaryStore = new SharedRegistry();
}
