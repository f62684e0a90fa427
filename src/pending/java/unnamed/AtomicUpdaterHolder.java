/*
 * Implements the lock-free field operations of UpdaterBase for future objects, using reflective
 * AtomicReferenceFieldUpdater instances. Each updater targets one field by name: the thread and
 * next links of a Waiter node, and the waiter-list head, listener and value fields of a
 * FutureBase. The put methods use lazySet for ordered writes. The cas methods retry a
 * compare-and-set until it succeeds or the field no longer holds the expected value. The getAndSet
 * methods swap a field atomically and return its old content.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHolder extends UpdaterBase {

    /**
     * newUpdater checks at class initialization that Waiter has a volatile field a of type Thread;
     * a mismatch makes loading this class fail.
     */
    public static final AtomicReferenceFieldUpdater<Waiter, Thread> threadUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, java.lang.Thread.class, "a");

    public static final AtomicReferenceFieldUpdater<Waiter, Waiter> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Waiter.class, Waiter.class, "b");

    public static final AtomicReferenceFieldUpdater<? super FutureBase<?>, Waiter> headUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Waiter.class, "h");

    public static final AtomicReferenceFieldUpdater<? super FutureBase<?>, Listener> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Listener.class, "g");

    public static final AtomicReferenceFieldUpdater<? super FutureBase<?>, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "f");

    @Override
    public final void putThread(Waiter waiter, Thread newValue) {
        threadUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final void putNext(Waiter waiter, Waiter newValue) {
        nextUpdater.lazySet(waiter, newValue);
    }

    @Override
    public final boolean casWaiters(FutureBase future, Waiter expect, Waiter update) {
        // Returns true once the head is swapped; if another thread has already replaced expect,
        // the loop stops and reports false instead of retrying.
        while (!headUpdater.compareAndSet(future, expect, update)) {
            // if our CAS failed, check the current value for races.
            if (headUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casListeners(FutureBase future, Listener expect, Listener update) {
        while (!stateUpdater.compareAndSet(future, expect, update)) {
            // if our CAS failed, check the current value for races.
            if (stateUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Waiter getAndSetWaiters(ListenableFutureTask future) {
        // The raw cast lets the wildcard-typed updater accept this argument; the old head is
        // returned and TOMBSTONE stays in the field.
        return (Waiter) ((AtomicReferenceFieldUpdater) headUpdater).getAndSet(future, Waiter.TOMBSTONE);
    }

    @Override
    public final Listener getAndSetListeners(
            ListenableFutureTask future,
            Listener newValue
    ) {

        return (Listener) ((AtomicReferenceFieldUpdater) stateUpdater).getAndSet(future, newValue);
    }

    @Override
    public final boolean casValue(FutureBase future, Object expect, Object update) {
        while (!valueUpdater.compareAndSet(future, expect, update)) {
            // if our CAS failed, check the current value for races.
            if (valueUpdater.get(future) != expect) {
                return false;
            }
        }
        return true;
    }
}
