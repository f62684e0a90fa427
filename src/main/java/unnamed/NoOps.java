/*
 * Holds one static method that does nothing and returns immediately.
 */
package unnamed;

public final class NoOps {
    public static void doNothing() {
    }
}
