/*
 * Two-argument composable body that either forwards its five captured values to mkc.INSTANCE.a or
 * lets the composer skip the work, depending on the change flags it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;

public final class ChipLambda implements Function2 {
    public final boolean selected;
    public final boolean enabled;
    public final sqb colors;
    public final a7i border;
    public final Shape shape;

    public ChipLambda(boolean selected, boolean enabled, sqb colors, a7i border, Shape shape) {
        this.selected = selected;
        this.enabled = enabled;
        this.colors = colors;
        this.border = border;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = ((Number) second).intValue();
        // composer.o receives bit 0 of changed and whether the low two bits differ from 2. A false
        // answer takes the B() branch instead of drawing, so the captured values are not read at
        // all.
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            mkc.INSTANCE.a(selected, enabled, colors, null, border, shape, 0.0f, 0.0f, composer, 100663296, 200);
        } else {
            composer.B();
        }
        return Unit.a;
    }
}
