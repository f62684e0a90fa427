/*
 * Unboxes its Float argument only to discard it, which throws on null or a non-Float. It returns
 * the supplier's Number as a float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatFunction implements Function1 {
    public final Function0 supplier;

    public FloatFunction(Function0 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final Object invoke(Object value) {
        ((Float) value).floatValue();
        return ((Number) this.supplier.invoke()).floatValue();
    }
}
