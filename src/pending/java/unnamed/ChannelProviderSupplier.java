/*
 * Supplies a transport factory for a target string by choosing the first channel provider of a
 * lazily built, process-wide ChannelRegistry. The first call, under the ChannelRegistry class
 * lock, loads providers through ServiceProviderLoader, registers each one and stores a
 * priority-sorted, unmodifiable snapshot; later calls reuse that registry. The first entry of the
 * snapshot builds the transport, and an empty snapshot raises ProviderNotFoundException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

public final class ChannelProviderSupplier implements Supplier2 {
    public final TargetSupplier<String> targetSupplier;

    public ChannelProviderSupplier(ProviderContext delegate,
            TargetSupplier<String> targetSupplier) {
        this.targetSupplier = targetSupplier;
    }

    @Override
    public final Object get() {
        String target = targetSupplier.get();
        Logger logger = ChannelRegistry.logger;
        ChannelRegistry registry;
        // The class lock makes the null check and the creation of the instance one step, so
        // concurrent first calls build only one registry.
        synchronized (ChannelRegistry.class) {
            if (ChannelRegistry.instance == null) {
                List found = ServiceProviderLoader.load(ChannelProvider.class,
                        ChannelRegistry.hardcodedProviderClasses(),
                        ChannelProvider.class.getClassLoader(),
                        new ChannelRegistry.PriorityAccessor());
                ChannelRegistry.instance = new ChannelRegistry();
                for (ChannelProvider candidate : (List<ChannelProvider>) found) {
                    ChannelRegistry.logger.fine("Service loader found " + candidate);
                    ChannelRegistry current = ChannelRegistry.instance;
                    synchronized (current) {
                        // Dereferencing the candidate makes a null entry throw
                        // NullPointerException before it reaches the provider list.
                        candidate.getClass();
                        current.providers.add(candidate);
                    }
                }
                ChannelRegistry current = ChannelRegistry.instance;
                synchronized (current) {
                    ArrayList sorted = new ArrayList<>(current.providers);
                    // reverseOrder flips the comparator, so whatever ProviderPriorityComparator
                    // ranks last comes first and becomes index 0, the provider chosen below.
                    Collections.sort(sorted,
                            Collections.reverseOrder(new ProviderPriorityComparator()));
                    current.sortedProviders = Collections.unmodifiableList(sorted);
                }
            }
            registry = ChannelRegistry.instance;
        }
        List<ChannelProvider> providers;
        // The snapshot reference is read under the registry's own lock, the same lock held while
        // it was written.
        synchronized (registry) {
            providers = registry.sortedProviders;
        }
        ChannelProvider provider;
        if (providers.isEmpty()) {
            provider = null;
        } else {
            provider = providers.get(0);
        }
        if (provider == null) {
            throw new ChannelProvider.ProviderNotFoundException(
                    "No functional channel service provider found. "
                            + "Try adding a dependency on the grpc-okhttp, grpc-netty, or "
                            + "grpc-netty-shaded artifact");
        }
        return provider.newTransport(target).factory.build();
    }
}
