/*
 * Coroutine lambda that takes a boolean and enables or disables the RescheduleReceiver component
 * to match it, through ComponentToggler.setComponentEnabled. invoke builds a fresh instance with
 * create, which stores the boolean in enabled, and runs it at once. The body never suspends and
 * returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "", f = "UnfinishedWorkListener.kt", l = {}, m = "invokeSuspend")
public final class ReceiverEnabler extends SuspendLambda implements Function2 {
    public boolean enabled;
    public final Context context;

    public ReceiverEnabler(Context context, Continuation<? super ReceiverEnabler> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ReceiverEnabler receiverEnabler = new ReceiverEnabler(this.context, (Continuation) continuation);
        // Each call gets its own instance, so the boolean is held per invocation rather than
        // shared between calls.
        receiverEnabler.enabled = ((Boolean) obj).booleanValue();
        return (Continuation<Unit>) (Continuation) receiverEnabler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = ((Boolean) obj).booleanValue();
        return ((ReceiverEnabler) (Object) create(Boolean.valueOf(z), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure carried by the resume value is rethrown before any component is touched.
        ResultKt.throwOnFailure(obj);
        boolean z = this.enabled;
        Context context = this.context;
        ComponentToggler.setComponentEnabled(context, RescheduleReceiver.class, z);
        return Unit.INSTANCE;
    }
}
