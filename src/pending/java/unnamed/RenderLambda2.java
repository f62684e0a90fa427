/*
 * Restart lambda that calls LiveProgramRow again with the captured content, modifier and animate
 * flag, using the composer passed as its first argument. The second argument is only cast to
 * Integer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class RenderLambda2 implements Function2 {
    public final Modifier modifier;
    public final boolean animate;
    public final ValueSupplier4 content;
    public final int changed;

    public RenderLambda2(int changed, ValueSupplier4 content, Modifier modifier, boolean animate) {
        this.modifier = modifier;
        this.animate = animate;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored mask is ORed with 1 before ChangedFlags.a, so for example 0x12 becomes 0x13.
        MobileComponentsKt.LiveProgramRow(ChangedFlags.a(this.changed | 1), (RuntimeComposer) obj, this.content, this.modifier, this.animate);
        return Unit.a;
    }
}
