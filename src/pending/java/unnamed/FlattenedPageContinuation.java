/*
 * Continuation object for the suspend record function. The controller and event fields keep values
 * across a suspension, and result and state carry the resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.paging.FlattenedPageController", f = "CachedPageEventFlow.kt", l = {274}, m = "record", v = 1)
public final class FlattenedPageContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public Item2 controller;
    public Mutex event;
    public final Flow<Object> owner;

    public FlattenedPageContinuation(Flow<Object> owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of state and keeps its lower bits.
        this.state |= 0x80000000;

        // Resumes by calling record again with null as its first argument and this object as the
        // continuation.
        return this.owner.record(null, this);
    }
}
