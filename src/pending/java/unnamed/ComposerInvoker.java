/*
 * Adapts ScreenContent.draw to a two-argument function, casting its arguments to Composer and
 * Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ComposerInvoker implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        return ScreenContent.draw((Composer) p1, (Integer) p2);
    }
}
