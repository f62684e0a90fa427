/*
 * Suspend block that, once resumed, returns the object from ads_mobile_sdk.a70.p(). Both create
 * and invoke build a fresh instance with 2 around the given continuation and ignore their first
 * argument, and invoke then runs the body at once with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AdSessionInitializer extends SuspendBlock implements Fn2 {
    public AdSessionInitializer(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new AdSessionInitializer(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so p() runs only after a successful resume.
        ResultKt.throwOnFailure(result);
        ads_mobile_sdk.a70 session = ads_mobile_sdk.a70.p();
        return session;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Continuation continuation = (Continuation) o1;
        return new AdSessionInitializer(2, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
