/*
 * Three-argument function that casts its arguments to a cg2, a Composer and a boxed int, then
 * returns jp2.a's result; a null third argument fails on unboxing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ComposableInvoker implements Function3 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        cg2 scope = (cg2) p1;
        Composer composer = (Composer) p2;
        int modifier = (Integer) p3;
        return jp2.a(scope, composer, modifier);
    }
}
