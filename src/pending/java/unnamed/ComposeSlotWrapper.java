/*
 * Adapts a composable lambda into a two-argument function of a composer and change bits, always
 * passing the held slot state as the renderer's first argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Runs the renderer unless the low bits equal 2, meaning unchanged. 6 is passed on as its change
 * bits.
 */
public final class ComposeSlotWrapper implements Function2 {
    public final ComposableLambdaImpl renderer;
    public final SlotState state;

    public ComposeSlotWrapper(ComposableLambdaImpl composeLambdaContent, SlotState slotState) {
        this.renderer = composeLambdaContent;
        this.state = slotState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RuntimeComposer runtimeComposer = (RuntimeComposer) obj;
        int n = ((Number) obj2).intValue();
        // Bit 0 of n goes in as the first argument; for example n = 2 gives (2 & 3) == 2, so the
        // second argument is false.
        if (runtimeComposer.shouldExecute(n & 1, (n & 3) != 2)) {
            Integer changed = 6;
            this.renderer.invoke(this.state, runtimeComposer, changed);
        } else {
            // The group's content is skipped rather than re-rendered.
            runtimeComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
