/*
 * A coroutine body that reports whether a state value equals ShutDown. invoke builds a fresh
 * instance through create, which stores the first argument in state. It then runs invokeSuspend at
 * once with Unit. invokeSuspend passes its argument to ResultKt.b, compares state with
 * mbe.d.ShutDown, and returns a boxed Boolean. Nothing suspends, so each call finishes in one
 * step.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.runtime.Recomposer$join$2", f = "Recomposer.kt", l = {}, m = "invokeSuspend", v = 1)
public final class RecomposerJoinContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public Object state;

    public RecomposerJoinContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The arity of 2 matches the two arguments that invoke receives.
        RecomposerJoinContinuation recomposerJoinContinuation = new RecomposerJoinContinuation(2, continuation);
        recomposerJoinContinuation.state = obj;
        return (Continuation<Unit>) (Continuation) recomposerJoinContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RecomposerJoinContinuation recomposerJoinContinuation = (RecomposerJoinContinuation) (Object) create((mbe.d) obj, (Continuation) obj2);
        return recomposerJoinContinuation.invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);
        return Boolean.valueOf(((mbe.d) this.state) == mbe.d.ShutDown);
    }
}
