/*
 * Runnable that, when run, submits a new HostTask tagged 0 for its host to that host's executor.
 */
package unnamed;

public final class ExecutorRunnable implements Runnable {
    public final ExecutorHost host;

    public ExecutorRunnable(ExecutorHost executorHost) {
        this.host = executorHost;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExecutorHost host = this.host;
        host.executor.execute(new HostTask(0, host));
    }
}
