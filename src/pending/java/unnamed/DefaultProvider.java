/*
 * A zero-argument function that reads h70.a_4 and always returns i74.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {
    @Override
    public final Object invoke() {
        oy4 provider = h70.a_4;
        return i74.a;
    }
}
