/*
 * Disables the ApplierNode it receives, calling setEnabled(false) only when the node is enabled,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DisableCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ApplierNode applierNode = (ApplierNode) obj;
        if (applierNode.isEnabled()) {
            applierNode.setEnabled(false);
        }
        return Unit.INSTANCE;
    }
}
