/*
 * Singleton three-argument composable body that emits nothing; the first argument is cast but
 * unused. It masks changed with 17 and compares the result with 16, so changed = 16 gives o(0,
 * false) and changed = 17 gives o(1, true), and it calls composer.B only when o returns false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class BlankScopedContent implements FailureHandler {
    public static final BlankScopedContent INSTANCE = new BlankScopedContent();

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer scope = (Composer) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();

        if (!composer.o(changed & 1, (changed & 17) != 16)) {
            composer.B();
        }
        return Unit.a;
    }
}
