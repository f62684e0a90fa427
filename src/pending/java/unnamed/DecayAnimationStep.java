/*
 * Runs once per animation frame and turns the animation value into a scroll. It passes the current
 * value and limit through qui.f, scrolls by the part not yet consumed, and reports the applied
 * amount to onDelta. It then adds that amount to consumed.a, which carries over between frames.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.gestures.ScrollScope;

public final class DecayAnimationStep implements Function1 {
    public final float limit;
    public final lwd consumed;
    public final ScrollScope scrollScope;
    public final Function1 onDelta;

    public DecayAnimationStep(float f, lwd consumed, ScrollScope scrollScope, Function1 onDelta) {
        this.limit = f;
        this.consumed = consumed;
        this.scrollScope = scrollScope;
        this.onDelta = onDelta;
    }

    @Override
    public final Object invoke(Object obj) {
        ScrollScope scrollScope = this.scrollScope;
        a30 animationScope = (a30) obj;
        float value = qui.f(((Number) animationScope.e.getValue()).floatValue(), this.limit);
        lwd consumed = this.consumed;
        // Delta counts from what was actually applied, so a shortfall stays in the next delta:
        // consumed 10 with value 25 gives delta 15.
        float delta = value - consumed.a;
        float applied;
        try {
            applied = scrollScope.d(delta);
        } catch (CancellationException e) {
            animationScope.a();
            applied = 0.0f;
        }
        Float boxedApplied = applied;
        this.onDelta.invoke(boxedApplied);
        // animationScope.a() runs when more than 0.5 of the delta went unapplied or qui.f changed
        // the value; delta 15 with 12 applied leaves 3 and triggers it.
        if (Math.abs(delta - applied) > 0.5f || value != ((Number) animationScope.e.getValue()).floatValue()) {
            animationScope.a();
        }
        consumed.a += applied;
        return Unit.a;
    }
}
