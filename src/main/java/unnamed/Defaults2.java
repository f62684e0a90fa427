/*
 * Exposes one shared INSTANCE of an empty final class that holds no state.
 */
package unnamed;

public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();
}
