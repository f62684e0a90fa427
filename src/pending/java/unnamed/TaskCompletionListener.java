/*
 * Adapts the task event listener to a Delegate: each onComplete is passed straight to
 * delegate.handleComplete.
 */
package unnamed;

public final class TaskCompletionListener extends TaskEvents.Listener {
    public final Delegate delegate;

    public TaskCompletionListener(Delegate l) {
        super();
        this.delegate = l;
    }

    @Override
    public final void onComplete() {
        this.delegate.handleComplete();
    }
}
