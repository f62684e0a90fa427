/*
 * A suspend lambda of arity 1 with no work of its own, so running it completes with Unit. create
 * builds a fresh instance bound to the given completion. invoke returns Unit directly, and
 * invokeSuspend hands the incoming result to ResultKt.b before returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class ContinuationLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {

    public ContinuationLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new ContinuationLambda(1, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        new ContinuationLambda(1, completion);
        Unit unit = Unit.a;
        ResultKt.b(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.b(obj);
        return Unit.a;
    }
}
