/*
 * Holds the suspended state of a tryEnqueue call on SingleRunner.Holder: spilled locals, the last
 * resumed result and an integer label. When resumed, it stores the result and sets the label's top
 * bit while keeping its lower bits. It then calls tryEnqueue again, passing itself, so that call
 * continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@CoroutineDebugInfo(c = "androidx.paging.SingleRunner$Holder", f = "SingleRunner.kt", l = {120, 91}, m = "tryEnqueue", v = 1)
public final class TryEnqueueContinuation extends Continuation {
    public EnqueueLock spilledLock;
    public EnqueueTarget spilledTarget;
    public Object result;
    public int label;
    public final SingleRunner.Holder holder;

    public TryEnqueueContinuation(SingleRunner.Holder holder, Continuation continuation) {
        this.holder = holder;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The null first argument is passed on this resumed call; the holder's own state and this
        // continuation carry what tryEnqueue needs.
        return this.holder.tryEnqueue(null, this);
    }
}
