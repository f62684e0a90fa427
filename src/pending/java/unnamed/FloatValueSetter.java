/*
 * A function that reads a Number from a Compose State and writes it, as a float, onto the
 * PropertyTarget it is invoked with.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatValueSetter implements Function1 {

    public final State valueSource;

    public FloatValueSetter(State state) {
        this.valueSource = state;
    }

    /**
     * The state is read on every call, so the latest value is applied. A non-PropertyTarget
     * argument or a non-Number value throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        ((PropertyTarget) obj).setFloatValue(((Number) this.valueSource.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
