/*
 * Holds the suspended state of the owner's animateToHidden. Resuming stores the result, sets the
 * resumed bit and calls animateToHidden again with this same object, so the method continues where
 * it stopped.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode", f = "PullToRefresh.kt", l = 384, m = "animateToHidden")
public final class AnimateToHiddenContinuation extends ContinuationImpl {
    public final PullToRefreshModifierNode owner;
    public Object lastResult;
    public int labelFlags;

    public AnimateToHiddenContinuation(PullToRefreshModifierNode owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        // sign bit marks the continuation as resumed
        this.labelFlags |= 0x80000000;
        return this.owner.animateToHidden(this);
    }

}
