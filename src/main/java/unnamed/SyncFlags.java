/*
 * Holds two process-wide atomic flags, both starting false, that any code can read or switch
 * atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SyncFlags {
    public static final AtomicBoolean sInitialized = new AtomicBoolean(false);
    public static final AtomicBoolean sRunning = new AtomicBoolean(false);
}
