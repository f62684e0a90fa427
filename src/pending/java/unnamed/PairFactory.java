/*
 * Two-argument function wrapping its arguments, in order, in a new ColorSpanPair.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairFactory implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        return new ColorSpanPair<>(first, second);
    }
}
