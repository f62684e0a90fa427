/*
 * Adapts an Action2 to Runnable: each run calls the action's execute once.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final Action2 action;

    public ActionRunnable(final Action2 action) {
        this.action = action;
    }

    @Override
    public void run() {
        this.action.execute();
    }
}
