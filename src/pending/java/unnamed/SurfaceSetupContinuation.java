/*
 * A coroutine body that registers the holder's surface info with the registry and finishes in one
 * step with Unit. create copies both fields into a new instance bound to the given continuation,
 * and invoke runs that copy at once.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SurfaceSetupContinuation extends SuspendLambda2 implements Function2 {
    public final SurfaceRegistry registry;
    public final SurfaceInfo.Holder surfaceInfo;

    public SurfaceSetupContinuation(SurfaceRegistry surfaceRegistry, SurfaceInfo.Holder holder, Continuation continuation) {
        super(2, continuation);
        this.registry = surfaceRegistry;
        this.surfaceInfo = holder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SurfaceSetupContinuation(this.registry, this.surfaceInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SurfaceSetupContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The holder is read when the body runs, so a value set after construction is the one
        // used, and a null value throws NullPointerException.
        SurfaceInfo surfaceInfo = this.surfaceInfo.value;
        surfaceInfo.getClass();
        this.registry.register(surfaceInfo);
        return Unit.INSTANCE;
    }
}
