/*
 * Recompose callback for a toggle. It keeps the checked state, change handler, modifier, enabled
 * flag, style and changed bits from the original call. When Compose invokes it with a Composer, it
 * renders ToggleContent again with those same values and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ConnectionParamsInvoker implements Function2 {
    public final boolean checked;
    public final Function1 onChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ToggleStyle style;
    public final int changed;

    public ConnectionParamsInvoker(boolean checked, Function1 onChange, Modifier modifier, boolean enabled, ToggleStyle style, int changed) {
        this.checked = checked;
        this.onChange = onChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        ((Integer) changedArg).getClass();
        // Bit 0 is ORed into the captured changed bits before updateChangedFlags adjusts them for
        // this call.
        int flags = ComposeHelper.updateChangedFlags(this.changed | 1);
        ToggleContent.render(this.checked, this.onChange, this.modifier, this.enabled, this.style, composer, flags);
        return Unit.INSTANCE;
    }
}
