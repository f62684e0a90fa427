/*
 * Continuation holding the suspended state of PullToRefreshModifierNode.onRelease: a saved float
 * in F$0, the resume value in result and the resume point in label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.material3.pulltorefresh.PullToRefreshModifierNode", f = "PullToRefresh.kt", l = {345}, m = "onRelease")
public final class PullToRefreshReleaseContinuation extends ContinuationImpl {

    public final PullToRefreshModifierNode owner;

    public float F$0;

    public Object result;

    public int label;

    public PullToRefreshReleaseContinuation(PullToRefreshModifierNode node, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = node;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resumption before control returns to onRelease on the
        // owning node with this continuation.
        this.label |= Integer.MIN_VALUE;
        PullToRefreshModifierNode node = this.owner;
        return node.onRelease(0.0F, this);
    }
}
