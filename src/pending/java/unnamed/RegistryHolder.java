/*
 * Creates one shared registry, backed by an indexed factory, and its defaults when the class
 * initializes.
 */
package unnamed;

public final class RegistryHolder {
    public static final ExtensionKey registry;
    public static final RegistryDefaults defaults;

    static {
        IndexedFactory factory = new IndexedFactory(1);
        registry = new ExtensionKey<>(factory);
        defaults = new RegistryDefaults();
    }
}
