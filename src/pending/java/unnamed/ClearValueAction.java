/*
 * Supplier that sets the held flow's value to null every time it is invoked and returns kzi.a.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ClearValueAction implements ValueSupplier4 {
    public final MutableState stateFlow;

    public ClearValueAction(MutableState stateFlow) {
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        this.stateFlow.setValue(null);
        return Unit.a;
    }
}
