/*
 * Wraps a stop request on an animatable as a one-argument suspend lambda. invoke builds a fresh
 * copy through create with the caller's continuation, then runs invokeSuspend on it. invokeSuspend
 * rethrows any failed resume result, stops the held animatable and returns Unit. The debug
 * metadata lists no suspension points, so the body runs in one pass.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.animation.core.Animatable$stop$2", f = "Animatable.kt", l = {}, m = "invokeSuspend", v = 1)
public final class AnimatableStopContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1 {
    // Shared by every copy made through create; it is the only captured state.
    public final Animatable2<Object, CaptureConfig> animatable;

    public AnimatableStopContinuation(Animatable2<Object, CaptureConfig> animatable2, Continuation<? super AnimatableStopContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.animatable = animatable2;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each invocation gets its own instance bound to the given continuation.
        return (Continuation<Unit>) (Continuation) new AnimatableStopContinuation(this.animatable, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((AnimatableStopContinuation) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, so the stop never runs after a failure.
        ResultKt.throwOnFailure(obj);
        Animatable2.stop(this.animatable);
        return Unit.INSTANCE;
    }
}
