/*
 * A three-argument function that ignores its arguments and always returns null, shared through one
 * static instance.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class NullResultFunction implements Function3 {
    public static final NullResultFunction instance = new NullResultFunction();

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        return null;
    }
}
