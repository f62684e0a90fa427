/*
 * Static holder for a default registry, a lock object and a lazily set shared instance.
 */
package unnamed;

public final class SharedState {
    public static final RegistryContainer defaultRegistry;
    public static final Object lock;
    /**
     * volatile lets a write made by one thread be seen by readers on other threads without holding
     * lock; it starts as null.
     */
    public static volatile SharedInstance sharedInstance;

    static {
        defaultRegistry = new RegistryContainer(RegistryFactory.create());
        lock = new Object();
        sharedInstance = null;
    }
}
