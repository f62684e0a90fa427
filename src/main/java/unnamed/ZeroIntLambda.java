/*
 * Kotlin one-argument function that requires a number and always answers 0; ZERO_INSTANCE is a
 * shared ready-made instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroIntLambda extends Lambda implements Function1 {
    public static final ZeroIntLambda ZERO_INSTANCE;

    static {
        ZERO_INSTANCE = new ZeroIntLambda(1);
    }

    public ZeroIntLambda(int value) {
        super(value);
    }

    /**
     * Any Number, such as 7, yields 0; a non-Number throws ClassCastException.
     */
    @Override
    public final Object invoke(Object object) {
        ((Number) object).intValue();
        return 0;
    }
}
