/*
 * Runnable that calls delegate.h() on each run, on whichever thread runs it.
 */
package unnamed;

public final class RunTaskRunnable implements Runnable {
    public final g7e delegate;

    public RunTaskRunnable(g7e delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        this.delegate.h();
    }
}
