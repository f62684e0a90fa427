/*
 * Returns Boolean.TRUE on every call after reading LayoutDefaults.spacing into a local.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TrueSupplier implements Function0 {
    @Override
    public final Object invoke() {
        float spacing = LayoutDefaults.spacing;
        return Boolean.TRUE;
    }
}
