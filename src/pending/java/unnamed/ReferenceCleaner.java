/*
 * Runnable that waits on a reference queue and, for each dequeued CleanupReference still in its
 * registry, removes and clears it, looping while the given set is not empty.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleaner implements Runnable {

    public final ReferenceQueue queue;
    public final Set references;

    public ReferenceCleaner(ReferenceQueue queue, Set references) {
        this.queue = queue;
        this.references = references;
    }

    @Override
    public final void run() {
        ReferenceQueue queue = this.queue;
        // The emptiness check runs only between dequeues; queue.remove() blocks until a reference
        // arrives.
        while (!references.isEmpty()) {
            try {
                CleanupReference cleanupReference = (CleanupReference) queue.remove();
                // Only when the registry removal succeeds is the reference cleared, so each one is
                // handled once.
                if (cleanupReference.registry.remove(cleanupReference)) {
                    cleanupReference.clear();
                    cleanupReference.cleanup.getClass();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
