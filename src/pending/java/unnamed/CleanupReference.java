/*
 * Phantom reference that is enqueued on the given queue once its ReferencedResource is collected,
 * carrying the entries set and release handler to whoever polls that queue.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanupReference extends PhantomReference {

    public final Set entries;

    public final ReleaseHandler cleanup;

    public CleanupReference(ReferencedResource referent, ReferenceQueue queue, Set entries, ReleaseHandler cleanup) {
        super(referent, queue);
        this.entries = entries;
        this.cleanup = cleanup;
    }
}
