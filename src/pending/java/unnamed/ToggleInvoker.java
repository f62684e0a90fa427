/*
 * Replays a ToggleContent call with a model, enabled state and two actions captured at
 * construction, in Function2's composer-and-int form.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleInvoker implements Function2 {
    public final ToggleModel model;

    public final boolean enabled;

    public final Function0 firstAction;

    public final Function0 secondAction;

    /**
     * The changed argument is accepted but not stored.
     */
    public ToggleInvoker(ToggleModel model, boolean enabled, Function0 firstAction, Function0 secondAction, int changed) {
        this.model = model;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // The int argument is unboxed above and ignored; the flags passed on come from
        // updateChangedFlags applied to the fixed value 9.
        ToggleContentKt.ToggleContent(this.model, this.enabled, this.firstAction, this.secondAction, composer, ComposeHelper.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
