/*
 * Two-argument Compose content function that draws the stored label with
 * MatchItemComposables.MatchDateText on the composer given as the first argument. The second
 * argument is only unboxed, and each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {

    public final String label;

    public LabelContentLambda(String label, int flags) {
        this.label = label;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = ComposeHelper.updateChangedFlags(1);
        MatchItemComposables.MatchDateText(this.label, composer, changed);
        return Unit.INSTANCE;
    }
}
