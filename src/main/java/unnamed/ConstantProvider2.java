/*
 * Wraps one fixed object as a Kotlin no-argument function that returns that same object on every
 * call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConstantProvider2 implements Function0 {

    public final Object value;

    public ConstantProvider2(Object value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
