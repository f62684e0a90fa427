/*
 * Adapts a renderer and an index range into a two-argument Compose function: each invocation
 * renders count items from startIndex with the given composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeRenderAction implements Function2 {
    public final int startIndex;
    public final int count;
    public final RenderModifier renderer;

    public ComposeRenderAction(int startIndex, int count,
                               RenderModifier renderer, int flags) {
        this.startIndex = startIndex;
        this.count = count;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed mask is only null-checked; the value passed on is always
        // ChangedFlags.update(1).
        int changed = ChangedFlags.update(1);
        ComposeRenderer.render(this.renderer, this.startIndex, this.count, composer, changed);
        return Unit.INSTANCE;
    }
}
