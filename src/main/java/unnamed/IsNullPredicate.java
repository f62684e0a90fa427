/*
 * One-argument function returning a boxed Boolean: true only for a null argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IsNullPredicate implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return value == null;
    }
}
