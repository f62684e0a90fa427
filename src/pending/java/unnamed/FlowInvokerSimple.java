/*
 * Function2 that calls LiveTvComponents.CloseButton with the stored callback, the composer, and
 * the flags from ComposeHelper.updateFlags(1).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowInvokerSimple implements Function2 {
    public final Function0 callback;

    public FlowInvokerSimple(int flags, Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ComposeContext composer = (ComposeContext) arg0;
        // Rejects a null second argument. Its value plays no other part.
        arg1.getClass();
        int updatedFlags = ComposeHelper.updateFlags(1);
        LiveTvComponents.CloseButton(callback, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
