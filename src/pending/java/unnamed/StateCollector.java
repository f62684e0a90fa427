/*
 * A flow collector that casts each emitted value to lg2 and stores it through setValue on state.e.
 * It returns at once without ever suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class StateCollector<T> implements kotlinx.coroutines.flow.FlowCollector {
    public final oq8<T> state;

    public StateCollector(oq8<T> state) {
        this.state = state;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        lg2 loadState = (lg2) value;
        this.state.e.setValue(loadState);
        return Unit.a;
    }
}
