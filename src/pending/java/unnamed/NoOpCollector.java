package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Flow collector that discards every value and returns Unit at once without suspending; INSTANCE
 * is shared.
 */
public final class NoOpCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> completion) {
        return Unit.a;
    }
}
