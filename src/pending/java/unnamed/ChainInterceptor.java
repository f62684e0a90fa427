/*
 * Creates the path's parent directories when it has a parent, then returns whatever the wrapped
 * store's intercept returns; a path without a parent goes straight through.
 */
package unnamed;

import java.io.IOException;

public final class ChainInterceptor extends ForwardingStore {
    @Override
    public final DataSink intercept(StorePath chain) throws IOException {
        StorePath parent = chain.parent();
        if (parent != null) {
            createDirectories(parent);
        }
        return delegate.intercept(chain);
    }

    public ChainInterceptor(Store transportConfig) {
        super(transportConfig);
    }
}
