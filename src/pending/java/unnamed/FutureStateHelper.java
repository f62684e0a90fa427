/*
 * Declares the atomic field operations a future relies on: compare-and-set on its listeners,
 * waiters and value, a swap of the listener list, and plain writes of a waiter's next link and
 * thread.
 */
package unnamed;

public abstract class FutureStateHelper {
    public abstract boolean casListeners(FutureState future, Listener expect, Listener update);

    public abstract Listener exchangeListeners(FutureNode future, Listener update);

    public abstract Waiter getWaiters(FutureNode future);

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread thread);

    public abstract boolean casWaiters(FutureState future, Waiter expect, Waiter update);

    public abstract boolean casValue(FutureState future, Object expect, Object update);
}
