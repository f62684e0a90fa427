/*
 * Wraps a value provider and returns that int negated, packed as an o08.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;

public final class IntValueOffset implements Function1 {
    public final State valueProvider;

    public IntValueOffset(State valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object object) {
        ((Density) object).getClass();
        int y = -((Number) valueProvider.getValue()).intValue();
        // The mask stops sign extension. A value of 12 gives y = -12 and the long
        // 0x00000000FFFFFFF4, with the high half zero.
        return new o08((long) y & 0xffffffffL);
    }
}
