/*
 * Shared singleton composable body that emits nothing. It passes bit 0 of changed, together with
 * whether bits 0–1 differ from 2, to composer.o, and calls composer.B only when o returns false;
 * for example changed = 2 gives o(0, false) and changed = 3 gives o(1, true).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlankContent implements Function2 {
    public static final BlankContent INSTANCE = new BlankContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        int changed = ((Number) obj2).intValue();

        if (!composer.o(changed & 1, (changed & 3) != 2)) {
            composer.B();
        }
        return Unit.a;
    }
}
