/*
 * Continuation frame for the suspending tryLock of SingleProcessCoordinator. It keeps the state
 * machine's label, result, lock and locked flag across suspension, and resuming re-enters tryLock
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@CoroutineMetadata(c = "androidx.datastore.core.SingleProcessCoordinator", f = "SingleProcessCoordinator.kt", l = 50, m = "tryLock")
public final class TryLockContinuation<T> extends ContinuationImpl {

    public final SingleProcessCoordinator coordinator;
    public int label;
    public Object result;
    public Mutex lock;
    public boolean locked;

    public TryLockContinuation(SingleProcessCoordinator singleProcessCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.coordinator = singleProcessCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so tryLock reuses this
        // frame instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.tryLock(null, this);
    }
}
