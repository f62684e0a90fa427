/*
 * A no-argument function that returns a new zero-by-zero SizeSpec on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultSizeFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new SizeSpec(0, 0);
    }
}
