/*
 * A zero-argument function that returns the uof passed to its constructor each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConstantSupplier extends Lambda implements Function0 {
    public final uof value;

    public ConstantSupplier(uof content) {
        // Arity 0 matches Function0's no-argument invoke.
        super(0);
        this.value = content;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
