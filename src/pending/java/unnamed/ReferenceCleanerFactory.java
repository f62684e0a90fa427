/*
 * Builds a ReferenceCleaner and adds a PhantomEntry for it, carrying a CleanupTask, to the
 * cleaner's reference set. It then starts a CleanupLoop over that queue and set on a daemon
 * thread. accept only casts its arguments and reads a constant.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ReferenceCleanerFactory implements ComponentInitializer, PairConsumer {
    @Override
    public Object create(WebAppIface app) {
        ReferenceCleaner referenceCleaner = new ReferenceCleaner();
        CleanupTask task = new CleanupTask();

        ReferenceQueue queue = referenceCleaner.queue;
        Set refs = referenceCleaner.references;

        PhantomEntry entry = new PhantomEntry(referenceCleaner, queue, refs, task);

        refs.add(entry);

        CleanupLoop loop = new CleanupLoop(queue, refs);
        Thread thread = new Thread(loop, "");
        // As a daemon thread, the loop does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();

        return referenceCleaner;
    }

    public static final ReferenceCleanerFactory INSTANCE = new ReferenceCleanerFactory();

    @Override
    public void accept(Object val, Object status) {
        CompletionSource out = (CompletionSource) status;
        ApiClient in = (ApiClient) val;
        int code = ServiceConstants.CODE;
    }
}
