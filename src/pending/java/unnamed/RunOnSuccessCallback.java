/*
 * ApiCallback that runs its stored PendingTask whenever onSuccess is called, ignoring the
 * response; failures trigger no action.
 */
package unnamed;

public final class RunOnSuccessCallback implements ApiCallback {
    public final PendingTask action;

    public RunOnSuccessCallback(PendingTask action) {
        this.action = action;
    }

    @Override
    public final void onSuccess(Object response) {
        action.run();
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
