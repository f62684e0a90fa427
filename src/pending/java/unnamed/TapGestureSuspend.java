/*
 * Coroutine body that calls d() on the stored rcd and finishes with Unit without suspending. Its
 * DebugMetadata ties it to processTapGesture in TapGestureDetector.kt and lists no suspension
 * points. invoke builds a fresh instance through create and runs it, so each call has its own
 * continuation while sharing the same rcd.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "androidx.compose.foundation.gestures.TapGestureDetectorKt$processTapGesture$5", f = "TapGestureDetector.kt", l = {}, m = "invokeSuspend", v = 1)
public final class TapGestureSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2 {
    public final rcd $gestureScope;

    public TapGestureSuspend(rcd pressScope, Continuation<? super TapGestureSuspend> continuation) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) continuation);
        this.$gestureScope = pressScope;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Only the continuation is carried into the new instance, and invokeSuspend is then called
        // on it directly with Unit.
        return ((TapGestureSuspend) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TapGestureSuspend(this.$gestureScope, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result goes to ResultKt.b before d() is called.
        ResultKt.b(obj);
        this.$gestureScope.d();
        return Unit.a;
    }
}
