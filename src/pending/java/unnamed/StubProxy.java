/*
 * Binds a BaseProxy to a proxy handle as a ResultProvider, adding no members of its own.
 */
package unnamed;

public final class StubProxy extends BaseProxy implements ResultProvider {
    public StubProxy(ProxyHandle proxyHandle) {
        super(proxyHandle);
    }
}
