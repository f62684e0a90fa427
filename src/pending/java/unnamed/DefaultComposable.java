/*
 * Composable lambda that draws a tab indicator with the default content type, or skips to the end
 * of its group when the composer reports that it need not execute.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultComposable implements Function2 {
    public DefaultComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ProductTabsKt.TabIndicator(ContentType.DEFAULT, 0, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
