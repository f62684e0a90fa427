/*
 * Supplies a new IntPair of two zeros on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ZeroPairProvider implements Function0 {
    @Override
    public final Object invoke() {
        return new IntPair(0, 0);
    }
}
