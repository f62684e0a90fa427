/*
 * A shared one-argument function that reads its argument as a Number and returns 0 for every
 * input; a non-Number argument fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ZeroIntFunction extends Lambda implements Function1 {
    public static final ZeroIntFunction INSTANCE = new ZeroIntFunction(1);

    @Override
    public final Object invoke(Object value) {
        ((Number) value).intValue();
        return 0;
    }

    public ZeroIntFunction(int arity) {
        super(arity);
    }
}
