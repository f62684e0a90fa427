/*
 * Looks up SSLSocket's no-argument getApplicationProtocol method by reflection inside a privileged
 * action; a NoSuchMethodException propagates out of run.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLSocket;

public final class ApplicationProtocolLookup implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws Exception {
        return SSLSocket.class.getMethod("getApplicationProtocol", null);
    }
}
