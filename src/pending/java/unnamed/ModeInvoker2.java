/*
 * Composable lambda that renders ModeContent for a fixed mode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeInvoker2 implements Function2 {
    public final int mode;

    public ModeInvoker2(int mode, int flags) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The change flags come from the constant 7, and changedArg is not read.
        int changed = ComposeHelper.updateFlags(7);
        ModeContent.render(this.mode, composer, changed);
        return Unit.INSTANCE;
    }
}
