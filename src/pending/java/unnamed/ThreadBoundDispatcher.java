/*
 * Event loop base tied to a worker thread; delayed tasks go to the shared SharedExecutor instance.
 */
package unnamed;

public abstract class ThreadBoundDispatcher extends EventLoopBase {
    public abstract Thread getWorkerThread();

    public void scheduleDelayedTask(long time, ThreadSource.Callback callback) {
        SharedExecutor.INSTANCE.schedule(time, callback);
    }
}
