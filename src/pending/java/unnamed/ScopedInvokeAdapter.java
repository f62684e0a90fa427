/*
 * A Function2 that, when called with a Composer and an Integer, calls ComposeRestartHelper.render
 * again with the captured flags, content lambda, modifier and ComposeState, passing the flags from
 * ChangedFlags.updateChangedFlags(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ScopedInvokeAdapter implements Function2 {

    public final boolean flag;
    public final Function0 content;
    public final Modifier modifier;
    public final boolean flag2;
    public final ComposeState state;

    public ScopedInvokeAdapter(boolean flag, Function0 content, Modifier modifier, boolean flag2, ComposeState state, int i) {
        this.flag = flag;
        this.content = content;
        this.modifier = modifier;
        this.flag2 = flag2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ComposeRestartHelper.render(this.flag, this.content, this.modifier, this.flag2, this.state, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
