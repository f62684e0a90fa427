/*
 * Holds the suspended state of the coordinator's lock coroutine: the lock key, mutex and resume
 * label are kept here between suspensions. Resuming re-enters the coordinator's e method with this
 * same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.datastore.core.SingleProcessCoordinator", f = "SingleProcessCoordinator.kt", l = {66, 41}, m = "lock")
public final class CoordinatorLockContinuation<T> extends ContinuationImpl {
    public Object lockKey;
    public wsb mutex;
    public Object result;
    public int label;
    public final luf coordinator;

    public CoordinatorLockContinuation(luf coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the re-entered method that it is resuming this
        // continuation rather than starting a fresh call.
        label |= 0x80000000;
        return coordinator.e(null, this);
    }
}
