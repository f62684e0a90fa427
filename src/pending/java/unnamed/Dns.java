/*
 * Resolves hostnames to address lists. SYSTEM delegates to InetAddress.getAllByName and supplies
 * its own resolveRoute. Other implementations inherit the default resolveRoute, which pairs the
 * default policy with the resolver itself. HostPort and ResolvedAddress are value types whose
 * constructors canonicalize the hostname and fail on input that cannot be canonicalized.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

public interface Dns {
    public static final Dns SYSTEM = new Dns() {
        @Override
        public List<InetAddress> lookupAddresses(String str) throws UnknownHostException {
            // A null host fails here with NullPointerException, before the try block can turn it
            // into UnknownHostException.
            str.getClass();
            okhttp3.internal.platform.c.a_4.getClass();
            try {
                InetAddress[] allByName = InetAddress.getAllByName(str);
                allByName.getClass();
                return ArrayLists.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(str));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
        }

        @Override
        public String toString() {
            return "Dns.SYSTEM";
        }

        @Override
        public RouteLookup resolveRoute(HostPort hostPort) {
            okhttp3.internal.platform.c.a_4.getClass();
            // Uses RouteDns.INSTANCE rather than this object as the route's resolver, unlike the
            // interface default.
            return new RouteLookup(RouteDefaults.DEFAULT_POLICY, RouteDns.INSTANCE, hostPort);
        }
    };

    abstract class DnsResult {

        public static final class ResolvedAddress extends DnsResult {
            public final InetAddress address;
            public final String host;

            public ResolvedAddress(String str, InetAddress inetAddress) {
                super();
                str.getClass();
                inetAddress.getClass();
                this.address = inetAddress;
                // Equality and hashing use the canonical form, so hosts that canonicalize alike
                // compare equal.
                String b = HostNames.toCanonicalHost(str);
                if (b != null) {
                    this.host = b;
                    return;
                }
                ErrorLogger2.fail("unexpected hostname: ".concat(str));
                // Unreached when fail throws; if fail returns, throw null still aborts
                // construction with a NullPointerException.
                throw null;
            }

            @Override
            public String toString() {
                return this.host + "/" + this.address.getHostAddress();
            }

            @Override
            public boolean equals(Object obj) {
                if (obj instanceof ResolvedAddress) {
                    ResolvedAddress resolvedAddress = (ResolvedAddress) obj;
                    if (ErrorReporter.areEqual(resolvedAddress.host, this.host) && ErrorReporter.areEqual(resolvedAddress.address, this.address)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Combines the two fields as 31 * host hash + address hash, matching the fields
                // that equals checks.
                return (this.host.hashCode() * 31) + this.address.hashCode();
            }
        }
    }

    public static final class HostPort {
        public final String host;
        public final int port;

        public HostPort(String str, int i) {
            String b = HostNames.toCanonicalHost(str);
            if (b != null) {
                this.host = b;
                // -1 means no port was given and becomes 443; otherwise only 1 to 65535 pass, so 0
                // or 65536 fails.
                if (i == -1) {
                    i = 443;
                } else if (1 > i || i >= 65536) {
                    ErrorLogger2.fail(Texts.prefixed(i, "unexpected port: "));
                    throw null;
                }
                this.port = i;
                return;
            }
            ErrorLogger2.fail("unexpected hostname: ".concat(str));
            throw null;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof HostPort) {
                HostPort hostPort = (HostPort) obj;
                if (ErrorReporter.areEqual(hostPort.host, this.host) && hostPort.port == this.port) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            return (this.host.hashCode() * 31) + this.port;
        }

        @Override
        public String toString() {
            int i = this.port;
            String str = this.host;
            // Port 443 is left out: a host with 443 prints as the host alone, and with 8080 as
            // host:8080.
            return i == 443 ? str : str + ":" + i;
        }
    }

    /**
     * Default route lookup that pairs the shared default policy with this resolver.
     */
    default RouteLookup resolveRoute(HostPort hostPort) {
        return new RouteLookup(RouteDefaults.DEFAULT_POLICY, this, hostPort);
    }

    List<InetAddress> lookupAddresses(String str) throws UnknownHostException;
}
