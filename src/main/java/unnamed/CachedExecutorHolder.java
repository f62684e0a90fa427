/*
 * Holds an enabled flag and an executor; every instance shares one static cached thread pool
 * instead of creating its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CachedExecutorHolder {
    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();
    public boolean enabled = true;
    public final ExecutorService executor = DEFAULT_EXECUTOR;
}
