/*
 * Builds a NetworkStatusProvider from every RegistryEntry the lookup returns, plus a process-wide
 * InstanceRegistry that is created on first use.
 */
package unnamed;

import java.util.Set;

public final class NetworkStatusProviderFactory implements Converter {
    /**
     * Joins first, second, third and fourth in order, with capacity as the builder's starting
     * size, and throws the text as an IllegalArgumentException; it never returns normally.
     */
    public static void throwIllegalArgument(int capacity, Object first, int second, Object third, int fourth) {
        String message = new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(message);
    }

    @Override
    public Object convert(ComponentLookup lookup) {
        Set entries = lookup.getAll(TypeKey.of(RegistryEntry.class));
        InstanceRegistry registry = InstanceRegistry.instance;
        // Checks the shared registry outside the lock and again inside it, so threads that race
        // past the first check do not each install a new registry.
        if(registry == null){
            synchronized (InstanceRegistry.class) {
                registry = InstanceRegistry.instance;
                if(registry == null){
                    registry = new InstanceRegistry();
                    InstanceRegistry.instance = registry;
                }
            }
        }
        return new NetworkStatusProvider(entries, registry);
    }
}
