/*
 * Defers a dispatch: running it hands the stored callback to the stored receiver, so it fits
 * anywhere a Runnable is accepted.
 */
package unnamed;

public final class CallbackRunner implements Runnable {

    public final TaskScheduler.Receiver receiver;
    public final TaskScheduler.Callback callback;

    public CallbackRunner(
        TaskScheduler.Receiver receiver,
        CallbackImpl callback
    ) {
        this.receiver = receiver;
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.receiver.dispatch(this.callback);
    }
}
