/*
 * Supplier that, on each invoke, reads the state's current value rather than the value at
 * construction, passes it to onResult, and returns kzi.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringCallback implements ValueSupplier4 {
    public final Function1<String, Unit> onResult;
    public final StateHolder state;

    public StringCallback(Function1<? super String, Unit> onResult, StateHolder state) {
        this.onResult = (Function1<String, Unit>) onResult;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String value = this.state.value;
        this.onResult.invoke(value);
        return Unit.a;
    }
}
