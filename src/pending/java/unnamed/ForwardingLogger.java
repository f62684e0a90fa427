/*
 * Adapts the etm callback to l6m by forwarding only the status, error and data. The name and
 * headers are dropped.
 */
package unnamed;

import java.util.Map;

public final class ForwardingLogger implements etm {
    public final l6m delegate;

    public ForwardingLogger(l6m delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(String name, int status, Throwable error, byte[] data, Map headers) {
        this.delegate.i(status, error, data);
    }
}
