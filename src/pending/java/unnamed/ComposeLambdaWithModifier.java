/*
 * Recompose callback that reruns ShapedContent.show with the modifier, shape and flags captured at
 * construction. The second argument is only checked to be a non-null Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class ComposeLambdaWithModifier implements Function2 {
    public final Modifier modifier;
    public final Shape state;
    public final int flags;

    public ComposeLambdaWithModifier(Modifier modifier, Shape state, int flags) {
        this.modifier = modifier;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        RuntimeComposer composer = (RuntimeComposer) arg1;
        ((Integer) arg2).getClass();
        // Bit 1 is ORed into the stored flags before ChangedFlags.update derives the value that is
        // passed on.
        int changed = ChangedFlags.update(this.flags | 1);
        ShapedContent.show(this.modifier, this.state, composer, changed);
        return Unit.a;
    }
}
