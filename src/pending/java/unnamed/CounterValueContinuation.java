/*
 * Turns one read of a shared counter into a coroutine body. invoke passes the caller's
 * continuation to create, then drives the new instance's invokeSuspend with Unit. That body takes
 * the SharedCounter from the owner's sharedCounter field and reads its value through a native call
 * on the counter's pointer.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Reads the owner's shared counter value and returns it boxed. It never suspends, so one call to
 * invokeSuspend completes it.
 */
@DebugMetadata(c = "androidx.datastore.core.MultiProcessCoordinator$getVersion$$inlined$withLazyCounter$1", f = "MultiProcessCoordinator.android.kt", l = {}, m = "invokeSuspend")
public final class CounterValueContinuation extends SuspendLambda implements Function2 {
    public final MultiProcessCoordinator $ex_inline_owner;

    public CounterValueContinuation(MultiProcessCoordinator $owner, Continuation $completion) {
        // Arity 2 matches Function2: a scope and a completion.
        super(2, $completion);
        this.$ex_inline_owner = $owner;
    }

    @Override
    public final Continuation<Unit> create(Object arg0, Continuation<?> arg1) {
        // arg0 is ignored, and only the owner carries over into the new instance.
        return (Continuation<Unit>) (Continuation) new CounterValueContinuation(this.$ex_inline_owner, arg1);
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The scope argument is cast to CoroutineScope but never otherwise used.
        return ((CounterValueContinuation) (Object) create((CoroutineScope) arg0, (Continuation) arg1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the counter is touched.
        ResultKt.throwOnFailure(obj);
        SharedCounter counter = (SharedCounter) this.$ex_inline_owner.sharedCounter.getValue();
        // The count comes from native code, not from a field of this object.
        int nativeGetCounterValue = SharedCounter.Companion.nativeGetCounterValue(counter.pointer);
        return new Integer(nativeGetCounterValue);
    }

}
