/*
 * Composable lambda body that calls QualityMenu.QualityLabel with the four captured values and
 * flags from ComposeHelper.changedFlags(1), returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingInvoker implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final ValueHolder5 state;
    public final boolean flag;

    public ForwardingInvoker(Modifier modifier, boolean enabled, ValueHolder5 state, boolean flag, int flags) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        ((Integer)changed).getClass();
        // The changed argument is only cast and null-checked; the flags passed on are computed
        // here instead.
        int composerId = ComposeHelper.changedFlags(1);
        QualityMenu.QualityLabel(this.modifier, this.enabled, this.state, this.flag, composerObj, composerId);
        return Unit.INSTANCE;
    }
}
