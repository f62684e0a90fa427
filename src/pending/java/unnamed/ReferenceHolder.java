/*
 * Holds an enabled flag fixed at construction, an atomic slot for a pending task that starts
 * empty, and a float holder that starts at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder {
    public final boolean enabled;
    public final FloatHolder fraction;
    public final AtomicReference<PendingTask> pending;

    public ReferenceHolder(boolean enabled) {
        this.enabled = enabled;
        this.pending = new AtomicReference<>(null);
        this.fraction = new FloatHolder(0f);
    }
}
