/*
 * Creates connection transports for socket addresses, exposes a scheduled executor and the address
 * types it accepts, and can be closed. TransportOptions is the per-transport value, and its equals
 * and hashCode cover authority, attributes and handshakeOptions.
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.concurrent.ScheduledExecutorService;

public interface ClientTransportFactory extends Closeable {
    ConnectionTransport createTransport(SocketAddress serverAddress, final TransportOptions options, TransportLogging.ChannelLogger transportLogger);
    ScheduledExecutorService getScheduledExecutorService();

    Collection<Class<? extends SocketAddress>> getSupportedSocketAddressTypes();

    public static final class TransportOptions {

        public String authority;
        public TransportAttributes attributes;
        public ProxiedAddress handshakeOptions;

        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof TransportOptions) {
                TransportOptions other = (TransportOptions) obj;
                // authority and attributes on this object are called directly, so they must be
                // non-null when equals runs.
                return authority.equals(other.authority)
                && attributes.equals(other.attributes)
                && ObjectEquality.equalsSafe(null, null)
                        && ObjectEquality.equalsSafe(handshakeOptions, other.handshakeOptions);

            }

            return false;
        }

        @Override
        public final int hashCode() {
            // The array follows the order that equals compares, including a fixed null slot, so
            // equal options produce equal hashes.
            Object[] fields = { authority, attributes, null, handshakeOptions };
            return Arrays.hashCode(fields);
        }
    }
}
