/*
 * Suspend lambda that releases pressedEvent when it runs. create makes a fresh copy bound to the
 * same pressedEvent, and invoke creates one for the given scope and runs it with Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt$processTapGesture$secondUp$1", f = "TapGestureDetector.kt", l = {}, m = "invokeSuspend", v = 1)
public final class ProcessTapSecondUpAction extends SuspendLambda implements Function2 {
    public final ResumableDensity pressedEvent;

    public ProcessTapSecondUpAction(ResumableDensity pressedEvent, Continuation<? super ProcessTapSecondUpAction> completion) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, (Continuation) completion);
        this.pressedEvent = pressedEvent;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ProcessTapSecondUpAction(pressedEvent, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ProcessTapSecondUpAction) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is thrown here, before release, so the event is not released in
        // that case.
        ResultKt.throwOnFailure(result);
        this.pressedEvent.release();
        return Unit.INSTANCE;
    }
}
