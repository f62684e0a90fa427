/*
 * Wraps a Runnable so an executor can run it while a parent TaskContainer tracks it, and lets
 * disposal and completion race without locks. Each slot is changed only through compare-and-set
 * loops on sentinel markers. setFuture is called after scheduling; if dispose ran first it cancels
 * the future at once. run records the thread, runs the task, reports any throwable to ErrorHooks,
 * then detaches from the parent and marks the future slot finished unless a cancel marker is
 * already there.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slot 0 holds the parent container, slot 1 the future, slot 2 the running thread.
public final class CancellableTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable2 {
    private static final long serialVersionUID = -6120223772001106981L;
    /**
     * Sentinels compared by identity: slot 0 takes disposedState or finishedState, and slot 1
     * takes finishedState or one of the two cancel markers.
     */
    public static final Object disposedState = new Object();
    public static final Object cancelWithoutInterruptState = new Object();
    public static final Object cancelWithInterruptState = new Object();
    public static final Object finishedState = new Object();
    public final Runnable runnable;

    public CancellableTask(Runnable runnable, TaskContainer container) {
        super(3);
        this.runnable = runnable;
        lazySet(0, container);
    }

    public final void setFuture(Future<?> future) {
        // Retries when another thread changed slot 1 between the read and the compare-and-set.
        while (true) {
            Object state = get(1);
            if (state == finishedState) {
                return;
            }
            Object cancelWithoutInterrupt = cancelWithoutInterruptState;
            if (state == cancelWithoutInterrupt) {
                future.cancel(false);
                return;
            }
            Object cancelWithInterrupt = cancelWithInterruptState;
            if (state == cancelWithInterrupt) {
                future.cancel(true);
                return;
            } else if (compareAndSet(1, state, future)) {
                return;
            }
        }
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void dispose() {
        while (true) {
            Object state = get(1);
            if (state == finishedState || state == cancelWithoutInterruptState || state == cancelWithInterruptState) {
                break;
            }
            // Interrupts only when the caller is not the thread running the task, so a task
            // disposing itself from inside run is cancelled without interrupting itself.
            boolean async = get(2) != Thread.currentThread();
            Object newState = async ? cancelWithInterruptState : cancelWithoutInterruptState;
            if (compareAndSet(1, state, newState)) {
                // A null state means no future was stored yet; setFuture will later find the
                // cancel marker and cancel the future itself.
                if (state != null) {
                    ((Future) state).cancel(async);
                }
                break;
            }
        }
        Object parent;
        do {
            parent = get(0);
            // Nothing to remove when the parent is absent or run or an earlier dispose already
            // claimed slot 0.
            if (parent == finishedState || parent == disposedState || parent == null) {
                return;
            }
        } while (!compareAndSet(0, parent, disposedState));
        ((TaskContainer) parent).remove(this);
    }

    @Override
    public final void run() {
        Object cancelWithInterrupt = cancelWithInterruptState;
        Object cancelWithoutInterrupt = cancelWithoutInterruptState;
        Object disposed = disposedState;
        Object finished = finishedState;
        // Stored so that dispose can tell whether it is called from the running thread.
        lazySet(2, Thread.currentThread());
        try {
            this.runnable.run();
        } catch (Throwable t) {
            ErrorHooks.onError(t);
        } finally {
            lazySet(2, null);
            Object parent = get(0);
            // The compare-and-set on slot 0 lets only one of run and dispose remove this task from
            // its parent.
            if (parent != disposed && compareAndSet(0, parent, finished) && parent != null) {
                ((TaskContainer) parent).remove(this);
            }
            Object state;
            // A cancel marker is left in place so a later setFuture still cancels; any other
            // value, the future or null, becomes finishedState.
            do {
                state = get(1);
            } while (state != cancelWithoutInterrupt && state != cancelWithInterrupt && !compareAndSet(1, state, finished));
        }
    }
}
