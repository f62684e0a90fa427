/*
 * Two-argument composable adapter that ignores the Integer argument, apart from rejecting null or
 * non-Integer values, and runs block through FlowCollectors.invokeContent with flags from
 * ChangedFlags.update(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
    public final Function2 block;

    public ComposeLambdaInvoker(int arity, Function2 block) {
        this.block = block;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        RuntimeComposer composer = (RuntimeComposer) arg1;
        ((Integer) arg2).getClass();
        int changed = ChangedFlags.update(1);
        FlowCollectors.invokeContent(this.block, composer, changed);
        return Unit.a;
    }
}
