/*
 * Kotlin zero-argument function that creates a fresh StateHolder on every call; arity is passed
 * straight to Lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultStateFactory2 extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return new StateHolder();
    }

    public DefaultStateFactory2(int arity) {
        super(arity);
    }
}
