/*
 * One process-wide pool with no core threads, no thread cap and a 60-second idle timeout; the
 * SynchronousQueue hands each task straight to a thread instead of queueing it.
 */
package unnamed;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {
    public static final ThreadPoolExecutor executor;

    static {
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>());
    }
}
