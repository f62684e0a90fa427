/*
 * Runnable that, when run, hands the owner's dispatcher a ListenerNotifier for that same owner.
 */
package unnamed;

public final class RefreshTask implements Runnable {
    public final RefreshOwner owner;

    public RefreshTask(RefreshOwner refreshOwner) {
        this.owner = refreshOwner;
    }

    @Override
    public final void run() {
        RefreshOwner refreshOwner = this.owner;
        refreshOwner.dispatcher.dispatch(new ListenerNotifier(refreshOwner));
    }
}
