/*
 * Address resolver factory base whose only supported address type is InetSocketAddress.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Set;

public abstract class InetSocketTypeProvider extends AddressResolver.Factory {
    public Set getSupportedTypes() {
        return (Set) Collections.singleton(InetSocketAddress.class);
    }
}
