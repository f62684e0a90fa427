/*
 * Wraps a value provider and returns that int negated, packed as an o08.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IntValueOffset implements Function1 {
    public final acg valueProvider;

    public IntValueOffset(acg valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object invoke(Object object) {
        ((za4) object).getClass();
        int y = -((Number) valueProvider.getValue()).intValue();
        // The mask stops sign extension. A value of 12 gives y = -12 and the long
        // 0x00000000FFFFFFF4, with the high half zero.
        return new o08((long) y & 0xffffffffL);
    }
}
