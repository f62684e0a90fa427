/*
 * Creates instances through delegate.factory inside a trace section named traceName, so each
 * creation appears under that name.
 */
package unnamed;

import android.os.Trace;

public final class TracedSuspendFunction implements InstanceFactory {
    public final ComponentSpec delegate;
    public final String traceName;

    public TracedSuspendFunction(String str, ComponentSpec delegate) {
        this.traceName = str;
        this.delegate = delegate;
    }

    @Override
    public final Object create(InstanceContainer container) {
        String traceName = this.traceName;
        ComponentSpec delegate = this.delegate;
        try {
            Trace.beginSection(traceName);
            return delegate.factory.create(container);
        } finally {
            // endSection runs in finally, which keeps sections balanced when the factory throws.
            Trace.endSection();
        }
    }
}
