/*
 * Carries the suspended state of the animateScrollToItem coroutine between its suspension points:
 * the L$, I$ and F$ fields hold saved locals, result takes the value the coroutine resumes with,
 * and label tracks where to continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.lazy.layout.LazyLayoutScrollScopeKt", f = "LazyLayoutScrollScope.kt", l = {177, 264}, m = "animateScrollToItem", v = 1)
public final class AnimateScrollToItemContinuation extends ContinuationImpl {
    public float F$1;
    public float F$2;
    public Object result;
    public int label;
    public ScrollScope L$0;
    public BooleanRef L$1;
    public ObjectRef L$2;
    public CountdownConfig L$3;
    public int I$0;
    public int I$1;
    public float F$0;

    public AnimateScrollToItemContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before control goes back into animateScrollToItem with this
        // object as the continuation.
        this.label |= Integer.MIN_VALUE;
        return LazyLayoutScrollScopeKt.animateScrollToItem(null, 0, null, this);
    }
}
