/*
 * Callback that takes an ApplierNode, closes it only when it reports being open, and always
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CloseIfOpenFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ApplierNode composeNode = (ApplierNode) obj;
        if (composeNode.isOpen()) {
            ApplierNode.closeNode$default(composeNode, false, 7);
        }
        return Unit.INSTANCE;
    }
}
