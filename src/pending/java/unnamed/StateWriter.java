/*
 * Function2 that renders the held state with the composer from its first argument, ignores the
 * second, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateWriter implements Function2 {
    public final ValueSupplier4 state;
    public final int mode;

    public StateWriter(final int mode, final ValueSupplier4 state) {
        this.state = state;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        RuntimeComposer composer = (RuntimeComposer) p1;

        // Bit 0 is set on mode before ChangedFlags.asChanged converts it.
        int flags = ChangedFlags.asChanged(mode | 1);

        ComposeHelperKt.renderState(state, composer, flags);

        return Unit.INSTANCE;

    }

}
