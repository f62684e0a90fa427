/*
 * Wraps one MutableSharedFlow of NodeEvent values behind the NodeExtras methods. The flow is
 * created with 16, 1 and DROP_OLDEST, and every method delegates to it. emit forwards the
 * continuation and passes the suspended marker through.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SharedEventFlow implements NodeExtras {
    public final MutableSharedFlow events;

    public SharedEventFlow() {
        events = SharedFlowKt.MutableSharedFlow(16, 1,
                BufferOverflow.DROP_OLDEST);
    }

    @Override
    public MutableSharedFlow getFlow() {
        return events;
    }

    @Override
    public boolean tryEmit(final NodeEvent event) {
        return events.tryEmit(event);
    }

    @Override
    public Object emit(final NodeEvent event,
                       final Continuation<? super Unit> continuation) {
        final Object result = events.emit(event, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Whatever else events.emit returns is replaced by Unit.
        return Unit.INSTANCE;
    }
}
