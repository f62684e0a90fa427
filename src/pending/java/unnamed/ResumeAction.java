/*
 * Composable lambda that draws nothing itself.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResumeAction implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 and whether bits 0–1 equal 2 go to composer.o; when it returns false, composer.B()
        // runs, and Unit is returned on both paths.
        if (!(composer.o(changed & 1, (changed & 3) != 2))) {
            composer.B();
            return Unit.INSTANCE;
        } else {
            return Unit.INSTANCE;
        }
    }
}
