/*
 * Function of a composer and a changed mask whose behaviour is picked by the mode given at
 * construction: mode 0 renders composable content through a wrapper, any other mode renders a
 * modifier. The payload is cast to the type its mode expects, so mode and payload must be paired.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DualModeFunction implements Function2 {
    public final int mode;
    public final Object payload;

    public DualModeFunction(int i, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Object payload = this.payload;
        switch (mode) {
            case 0: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) payload;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                ContentWrapper.wrap(content, composer, ComposeHelper.updateChangedFlags(7));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) payload;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ModifierContent.render(modifier, composer2, ComposeHelper.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
