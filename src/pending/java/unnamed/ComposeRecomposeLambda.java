/*
 * Restart lambda that calls DialogKt.render again with the content, dismiss callback, modifier,
 * enabled flag, shape and colors captured earlier, so a recomposition repeats the same dialog
 * call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ComposeRecomposeLambda implements Function2 {
    public final ComposableLambda composer;
    public final int changedBits;
    public final ColorsHolder colors;
    public final boolean enabled;
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Shapes shape;

    public ComposeRecomposeLambda(ComposableLambda composer, Function0 onDismiss, Modifier modifier, boolean enabled, Shapes shape, ColorsHolder colors, int changedBits) {
        this.composer = composer;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.changedBits = changedBits;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) obj;
        ((Integer) obj2).getClass();
        // The field named composer is the ComposableLambda content; the runtime composer is the
        // one passed in. Bit 0 is OR-ed into the saved bits before ChangedFlags.update, and the
        // incoming Integer is only checked for null.
        DialogKt.render(this.composer, this.onDismiss, this.modifier, this.enabled, this.shape, this.colors, runtimeComposer, ChangedFlags.update(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
