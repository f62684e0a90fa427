/*
 * Address resolver provider base that reports InetSocketAddress as its only supported address
 * type, returned as an immutable single-element set.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Set;

public abstract class SocketAddressSupport extends AddressResolver.Provider {
    public Set supportedAddressTypes() {
        return (Set) Collections.singleton(InetSocketAddress.class);
    }
}
