/*
 * Runnable that clears its owner's pendingTask field when run. The constructor rejects a null
 * owner with NullPointerException.
 */
package unnamed;

import java.util.Objects;

public final class ClearJobRunnable implements Runnable {
    public final TaskOwner owner;

    public ClearJobRunnable(TaskOwner owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.pendingTask = null;
    }
}
