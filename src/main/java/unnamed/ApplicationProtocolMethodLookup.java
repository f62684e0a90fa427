/*
 * Looks up the public, parameterless SSLEngine.getApplicationProtocol method by reflection and
 * returns the Method object from run.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public final class ApplicationProtocolMethodLookup implements PrivilegedExceptionAction {
    @Override // java.security.PrivilegedExceptionAction
    public final Object run() throws Exception {
        // getMethod throws NoSuchMethodException when the running SSLEngine lacks this method, and
        // run passes it on to its caller.
        return SSLEngine.class.getMethod("getApplicationProtocol", new Class[0]);
    }
}
