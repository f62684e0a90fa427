/*
 * Kotlin suspend lambda that checks whether a CameraState is the closed state. create makes a copy
 * with the state stored in input, and invoke runs create and then invokeSuspend with Unit.
 * invokeSuspend rethrows a failed result, then returns whether input is a CameraStateClosed.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.camera.camera2.pipe.compat.AndroidCameraState$awaitClosed$2", f = "VirtualCamera.kt", l = {}, m = "invokeSuspend", v = 1)
public final class AwaitClosedContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {

    public Object input;

    public AwaitClosedContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation<Unit> create(Object instance, Continuation<?> continuation) {
        AwaitClosedContinuation awaitClosedContinuation = new AwaitClosedContinuation(2, continuation);
        awaitClosedContinuation.input = instance;
        return (Continuation<Unit>) (Continuation) awaitClosedContinuation;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        // The first argument is cast to CameraState, so any other type fails with
        // ClassCastException before the check runs.
        return ((AwaitClosedContinuation) (Object) create((CameraState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return (CameraState) input instanceof CameraStateClosed;
    }
}
