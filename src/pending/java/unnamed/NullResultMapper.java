/*
 * Ignores its Void argument and always returns the constant o1d.b.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullResultMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Void it = (Void) obj;
        return o1d.b;
    }
}
