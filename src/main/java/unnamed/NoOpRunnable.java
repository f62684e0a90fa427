/*
 * A Runnable whose run method does nothing, for callers that require one.
 */
package unnamed;

public final class NoOpRunnable implements Runnable {
    @Override
    public final void run() {}
}
