/*
 * Runnable that, when run, passes a stored load error to the loader that owns the given callback.
 */
package unnamed;

public final class FailureNotifier3 implements Runnable {
    public final SignalLoader.LoadCallback callback;
    public final Exception error;

    public FailureNotifier3(SignalLoader.LoadCallback loadCallback, Exception exc) {
        this.callback = loadCallback;
        this.error = exc;
    }

    @Override
    public final void run() {
        // Failure is reported through the callback's owner, not through the callback itself.
        SignalLoader signalLoader = this.callback.owner;
        String str = Constants.LOG_TAG;
        signalLoader.onLoadFailed(this.error);
    }
}
