/*
 * Exposes a Compose mutable boolean, initially false, as a ConditionCheck whose check() returns
 * the state's current value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class BooleanStateHolder implements ConditionCheck {

    public final MutableState enabledState = MutableStateFactory.create(2, Boolean.FALSE);
    public Function0<StateValue> stateSupplier;

    @Override
    public final boolean check() {
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }
}
