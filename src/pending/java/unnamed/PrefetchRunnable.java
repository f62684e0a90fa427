/*
 * Runnable that takes the p4m at owner.b.a.g, passes it to l6m.m, then gives it a new m5n built
 * around this runnable, which carries initialDelay and period.
 */
package unnamed;

import java.util.Objects;

public final class PrefetchRunnable implements Runnable {
    public final s5n owner;
    public final long initialDelay;
    public final long period;

    public PrefetchRunnable(s5n owner, long initialDelay, long period) {
        Objects.requireNonNull(owner);
        this.owner = owner;
        this.initialDelay = initialDelay;
        this.period = period;
    }

    @Override
    public final void run() {
        p4m worker = this.owner.b.a.g;
        l6m.m(worker);
        worker.o(new m5n(this));
    }
}
