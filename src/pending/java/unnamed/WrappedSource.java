/*
 * Result provider that only passes its proxy handle to BaseProxy.
 */
package unnamed;

public final class WrappedSource extends BaseProxy implements ResultProvider {
    public WrappedSource(ProxyHandle handle) {
        super(handle);
    }
}
