/*
 * Suspend lambda of arity two whose body does no work beyond completing with Unit. create builds a
 * fresh instance with arity 2. invoke calls create, discards the result, and returns Unit
 * directly. invokeSuspend rethrows a failed result passed in and otherwise returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

@CoroutineDebugInfo(c = "androidx.paging.CachedPagingDataKt$cachedIn$4", f = "CachedPagingData.kt", l = 103, m = "invokeSuspend", v = 1)
public final class CachedPagingContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CachedPagingContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        create((FlowCollector) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        return unit;
    }

    public CachedPagingContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
