/*
 * Adapts a composable call to the two-argument Function2 shape. invoke casts its first argument to
 * Composer, requires the second to be a non-null Integer, and calls ButtonHelper.content with the
 * stored action, modifier and enabled flag, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {
    public final Function0 onAction;
    public final Modifier modifier;
    public final boolean enabled;

    public ButtonContentLambda(int arity, Function0 onAction, Modifier modifier, boolean enabled) {
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        ButtonHelper.content(hbe.a(1), composer, onAction, modifier, this.enabled);
        return Unit.a;
    }
}
