/*
 * A suspend lambda from tap gesture processing that holds a press scope. When resumed it calls b()
 * on that scope once and returns the unit value kzi.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt$processTapGesture$4", f = "TapGestureDetector.kt", l = {}, m = "invokeSuspend", v = 1)
public final class u2i extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final rcd t;

    public u2i(rcd pressScope, Continuation<? super u2i> continuation) {
        t = pressScope;
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy carries the same press scope, so every run acts on one rcd.
        return (Continuation<Unit>) (Continuation) new u2i(t, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((u2i) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.b(result);
        t.b();
        return Unit.a;
    }
}
