/*
 * Atomically lowers the int field "i" of CountedState objects, and release returns the new count.
 * The field updaters are made once at class load, and making them fails if the named fields are
 * absent.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReferenceCounter extends HashUtil2 {
    public static final AtomicIntegerFieldUpdater countUpdater;

    static {
        AtomicReferenceFieldUpdater.newUpdater(CountedState.class, Set.class, "h");
        countUpdater = AtomicIntegerFieldUpdater.newUpdater(CountedState.class, "i");
    }

    private ReferenceCounter() {
        throw null;
    }

    @Override
    public final int release(StateHolder holder) {
        // decrementAndGet gives the count after the decrement, so a count of 1 returns 0; a holder
        // that is not a CountedState makes the updater throw ClassCastException.
        return countUpdater.decrementAndGet(holder);
    }

    public ReferenceCounter(int i) {
    }
}
