/*
 * Adapts a composable lambda to a two-argument function that renders target with a given Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TraceCallback implements Function2 {

    public final androidx.compose.runtime.internal.ComposableLambda tracer;

    public final Object target;

    public final int flags;

    public TraceCallback(androidx.compose.runtime.internal.ComposableLambda tracer, Object target, int flags) {
        this.tracer = tracer;
        this.target = target;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored flags pass through ComposeHelper.updateChangedFlags and gain bit 1 before
        // being handed on.
        this.tracer.invokeContent(this.target, (Composer) obj, 1 | ComposeHelper.updateChangedFlags(this.flags));
        return Unit.INSTANCE;
    }
}
