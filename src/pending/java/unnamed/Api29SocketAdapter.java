/*
 * Configures TLS sockets through the platform SSLSockets API, which exists from Android SDK level
 * 29. Support is decided by the running SDK level. configureTls turns on session tickets and sets
 * the ALPN protocol names before the handshake. getSelectedProtocol reads back the negotiated
 * protocol afterwards.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class Api29SocketAdapter implements TlsSocketAdapter {

    @Override
    public final boolean isSupported() {
        okhttp3.internal.platform.Platform platform = okhttp3.internal.platform.Platform.a;
        // Support depends only on the device's SDK level, not on any particular socket.
        return Build.VERSION.SDK_INT >= 29;
    }

    @Override
    public final boolean isSupportedSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List<? extends TlsProtocol> protocols, ProtocolCallback callback) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true);
            SSLParameters sSLParameters = sslSocket.getSSLParameters();
            okhttp3.internal.platform.Platform platform = okhttp3.internal.platform.Platform.a;
            // The protocol objects are turned into ALPN name strings by the platform helper, then
            // into the array form that setApplicationProtocols takes.
            Object[] array = okhttp3.internal.platform.Platform.Companion.alpnProtocolNames(protocols).toArray(new String[0]);
            sSLParameters.setApplicationProtocols((String[]) array);
            // The edited parameters only take effect once they are written back to the socket.
            sslSocket.setSSLParameters(sSLParameters);
        } catch (IllegalArgumentException e) {
            // A platform IllegalArgumentException is wrapped in an IOException and rethrown
            // through sneakyThrow, so the checked exception escapes without being declared.
            throw sneakyThrow(new IOException("Android internal error", e));
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String selected;
        try {
            String protocol = sslSocket.getApplicationProtocol();
            // An empty protocol string means nothing was negotiated and is reported as null.
            selected = ("".equals(protocol) ? null : protocol);
        } catch (UnsupportedOperationException e) {
            // Sockets that cannot answer the query also give null rather than an exception.
            selected = null;
        }
        return selected;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable leave unchanged; the return type only lets callers
        // write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
