/*
 * Keeps the locals of a suspended SelectionBehaviors.d call between resumptions: invokeSuspend
 * stores the resumed value in result, marks label, and calls d again with this object as its
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

@ContinuationMetadata(c = "androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl", f = "PlatformSelectionBehaviors.android.kt", l = {437, 448}, m = "classifyText-M8tDOmk", v = 1)
public final class ClassifyTextContinuation extends ContinuationImpl {
    public Object first;
    public Object second;
    public Mutex range;
    public long offset;
    public Object result;
    public int label;
    public final SelectionBehaviors outer;

    public ClassifyTextContinuation(SelectionBehaviors behaviors, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = behaviors;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the resumed call tell a resumption apart from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return SelectionBehaviors.d(this.outer, null, 0L, null, this);
    }
}
