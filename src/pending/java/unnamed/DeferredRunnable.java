package unnamed;

/**
 * When run, looks up the owner handle's PlayerController and calls its dispatch with the stored
 * callback and token, so the dispatch happens on whichever thread executes this runnable.
 */
public final class DeferredRunnable implements Runnable {
    public final PlayerController.Handle owner;
    public final MediaFormat2 callback;
    public final ExecutionToken token;

    public DeferredRunnable(PlayerController.Handle owner, MediaFormat2 callback, ExecutionToken token) {
        this.owner = owner;
        this.callback = callback;
        this.token = token;
    }

    @Override
    public final void run() {
        PlayerController playerController = this.owner.controller;
        String tag = Constants.TAG;
        playerController.dispatch(this.callback, this.token);
    }
}
