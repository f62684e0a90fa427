/*
 * Adapts a composable call into a Function2. When invoked with a Composer and an Integer, it
 * forwards every stored setting to FlowCollectors.collect together with the value from
 * hbe.a(24577), then returns Unit. All fields are fixed at construction, so each invocation
 * repeats the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlowCollectAction implements Function2 {
    public final boolean enabled;
    public final Function0 source;
    public final long startTime;
    public final long timeout;
    public final Function2 action;
    public final Modifier scope;
    public final boolean retry;

    public FlowCollectAction(boolean enabled, Function0 source, Modifier scope, boolean retry, Function2 action, long startTime, long timeout, int flags) {
        this.enabled = enabled;
        this.source = source;
        this.scope = scope;
        this.retry = retry;
        this.action = action;
        this.startTime = startTime;
        this.timeout = timeout;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int changed = hbe.a(24577);
        FlowCollectors.collect(this.enabled, this.source, this.scope, this.retry, this.action, this.startTime, this.timeout, composer, changed);
        return Unit.a;
    }
}
