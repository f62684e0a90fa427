/*
 * Turns each scroll delta event into a scaled offset emitted to output, choosing the axis from
 * scrollConfig's mode.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollAnimationCallback implements Function1 {

    public final ScrollOutput output;

    public final CacheScope scrollConfig;

    public ScrollAnimationCallback(ScrollOutput output, CacheScope scrollConfig) {
        this.output = output;
        this.scrollConfig = scrollConfig;
    }

    @Override
    public final Object invoke(Object event) {
        boolean reversed = ((ScrollEvents.Delta) event).reversed;
        // reversed flips the sign, so the same distance is scaled by -1 instead of 1.
        float direction = reversed ? -1.0F : 1.0F;
        long distance = ((ScrollEvents.Delta) event).distance;
        // Horizontal mode passes axis selector 1 and any other mode passes 2, with 0.0 as the
        // second argument in both cases.
        long relative = scrollConfig.mode == Mode.Horizontal ? OffsetMath.axis(distance, 0.0F, 1) : OffsetMath.axis(distance, 0.0F, 2);
        long scaled = OffsetMath.scale(direction, relative);
        output.emit(1, scaled);
        return Unit.INSTANCE;
    }
}
