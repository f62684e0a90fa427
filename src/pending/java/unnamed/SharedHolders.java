/*
 * Creates two separate CompositionLocal2 holders at class load, each with its own
 * DefaultValueFactory(1), so they never share a factory instance.
 */
package unnamed;

public final class SharedHolders {
    public static final CompositionLocal2 PRIMARY_CACHE;
    public static final CompositionLocal2 SECONDARY_CACHE;

    static {
        DefaultValueFactory factory = new DefaultValueFactory(1);
        PRIMARY_CACHE = new CompositionLocal2(factory);
        DefaultValueFactory factory2 = new DefaultValueFactory(1);
        SECONDARY_CACHE = new CompositionLocal2(factory2);
    }
}
