/*
 * Loading this class registers one entry in the shared RegistryHolder, wrapping a new
 * RegistryFactory under a freshly created key.
 */
package unnamed;

public final class RegistryInitializer {
    public static volatile Registry registry;

    static {
        RegistryHolder holder = RegistryHolder.INSTANCE;
        RegistryKey key = KeyFactory.create();
        RegistryFactory factory = new RegistryFactory();
        holder.entries.register(key, new RegistryHolder.Entry<>(factory));
    }
}
