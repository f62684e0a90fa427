/*
 * Keeps a set of registered resolvers. indexResolvers rebuilds from it an immutable
 * name-to-resolver map and the name of the preferred resolver, replacing both fields under the
 * instance lock.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.logging.Logger;

public final class ResolverRegistry {
    public static final Logger logger = Logger.getLogger(ResolverRegistry.class.getName());
    public static ResolverRegistry sharedInstance;
    public String resolverName = "unknown";
    public final LinkedHashSet<SocketAddressSupport> resolvers = new LinkedHashSet();
    public ImmutableMap<String, SocketAddressSupport> resolversByName = ImmutableMap.of();

    /**
     * Reports every provider as available at the fixed priority 5.
     */
    public static final class DefaultResolverPolicy implements ProviderLookup.PriorityAccessor {
        @Override
        public final boolean isAvailable(Object provider) {
            return true;
        }

        @Override
        public final int getPriority(Object provider) {
            return 5;
        }
    }

    public final synchronized void indexResolvers() {
        String bestName = "unknown";
        HashMap hashMap = new HashMap();
        Iterator it = this.resolvers.iterator();
        int bestPriority = Integer.MIN_VALUE;
        while (it.hasNext()) {
            SocketAddressSupport socketAddressSupport = (SocketAddressSupport) it.next();
            // All resolvers fall under the single name "dns", and only the first in the set's
            // insertion order is kept for it.
            if (((SocketAddressSupport) hashMap.get("dns")) == null) {
                hashMap.put("dns", socketAddressSupport);
            }
            // Any non-empty set yields "dns" at priority 5; an empty set leaves the name "unknown"
            // and the map empty.
            if (bestPriority < 5) {
                bestName = "dns";
                bestPriority = 5;
            }
        }
        this.resolversByName = ImmutableMap.copyOf(hashMap);
        this.resolverName = bestName;
    }
}
