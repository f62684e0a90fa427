/*
 * Keeps the locals of a suspended scroll call on a SearchState across its suspension points: the
 * resumed result, the label, the scope and the mutation block.
 */
package unnamed;

import kotlin.coroutines.Continuation;

@SuspendMetadata(c = "androidx.compose.foundation.lazy.grid.LazyGridState", f = "LazyGridState.kt", l = {524, 526}, m = "scroll", v = 1)
public final class LazyScrollContinuation extends Continuation {

    public final SearchState state;
    public Object result;
    public int label;
    public ScrollPriority scope;
    public SuspendBlock mutation;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, so scroll reuses this continuation instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.state.scroll(null, null, this);
    }

    public LazyScrollContinuation(SearchState state, Continuation continuation) {
        super(continuation);
        this.state = state;
    }
}
