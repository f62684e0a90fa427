/*
 * Static helper that returns the identifier of the thread calling it.
 */
package unnamed;

public final class ThreadUtils {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
