/*
 * Runnable that, when run, writes the captured list into the target request's store under that
 * request's key.
 */
package unnamed;

import java.util.List;

public final class DeferredListDelivery implements Runnable {
    public final UpdateRequest target;
    public final List items;

    public DeferredListDelivery(UpdateRequest target, List items) {
        this.target = target;
        this.items = items;
    }

    @Override
    public final void run() {
        UpdateRequest req = this.target;
        req.store.update(req.key, this.items);
    }
}
