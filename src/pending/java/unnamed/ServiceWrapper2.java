/*
 * Proxy that implements ResultProvider solely through BaseProxy; its constructor forwards the
 * handle to the superclass.
 */
package unnamed;

public final class ServiceWrapper2 extends BaseProxy implements ResultProvider {

    public ServiceWrapper2(ProxyHandle handle) {
        super(handle);
    }
}
