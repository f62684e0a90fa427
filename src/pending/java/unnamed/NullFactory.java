/*
 * A wf6 whose invoke always returns null after reading v31.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NullFactory implements Function0 {
    @Override
    public final Object invoke() {
        q0e ignored = v31.a;
        return null;
    }
}
