/*
 * Adapts a CallbackHost.Callback to Runnable so it can be handed to anything that runs Runnables.
 */
package unnamed;

public final class CallbackRunnable3 implements Runnable {
    public final CallbackHost.Callback callback;

    public CallbackRunnable3(CallbackHost.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.run();
    }
}
