/*
 * AtomicHelper built on five AtomicReferenceFieldUpdater instances supplied by the caller, giving
 * compare-and-set on a FutureBase's listeners, waiters and value fields and ordered writes to a
 * Waiter's thread and next links. Each updater must match the class and field it is used with, or
 * calls fail at runtime with ClassCastException. The set methods use lazySet, so their stores are
 * ordered but may reach other threads later than a volatile write would.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class QueueNodeUpdater extends AtomicHelper {
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater waiterUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    public QueueNodeUpdater(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waiterUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final boolean casListeners(FutureBase listeners, Listener expect, Listener update) {
        return AtomicUpdaters.compareAndSet(this.listenersUpdater, listeners, expect, update);
    }

    @Override
    public final boolean casNext(FutureBase next, Waiter expect, Waiter update) {
        // Uses waiterUpdater, which swaps the waiter list head held by the FutureBase; nextUpdater
        // is used only by setNext, for links between Waiter nodes.
        return AtomicUpdaters.compareAndSet(this.waiterUpdater, next, expect, update);
    }

    @Override
    public final boolean casValue(FutureBase value, Object expect, Object update) {
        return AtomicUpdaters.compareAndSet(this.valueUpdater, value, expect, update);
    }

    @Override
    public final void setNext(Waiter node, Waiter next) {
        // lazySet gives an ordered store without a full fence, so another thread may briefly still
        // see the old link.
        this.nextUpdater.lazySet(node, next);
    }

    @Override
    public final void setThread(Waiter node, Thread newValue) {
        this.threadUpdater.lazySet(node, newValue);
    }
}
