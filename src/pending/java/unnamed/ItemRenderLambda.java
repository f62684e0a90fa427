/*
 * Casts its receiver to d48 and returns r applied to the Integer index.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ItemRenderLambda implements Function2 {
    @Override
    public final Object invoke(Object $receiver, Object $index) {
        return ((d48) $receiver).r((Integer) $index);
    }
}
