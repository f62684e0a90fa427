/*
 * Zero-argument function that, on each call, wraps the stored block in a new BlockRunner and
 * launches it in the stored scope with UNDISPATCHED start, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LaunchBlock implements Function0 {
    public final CoroutineScopeProvider scope;
    public final Function1 block;

    public LaunchBlock(CoroutineScopeProvider coroutineScopeProvider, Function1 function1) {
        this.scope = coroutineScopeProvider;
        this.block = function1;
    }

    @Override
    public final Object invoke() {
        // A new BlockRunner is built on each call, so repeated invocations launch the block again
        // each time.
        CoroutineLauncher.launch(this.scope, null, CoroutineStart.UNDISPATCHED, new BlockRunner(this.block, null), 1);
        return Unit.INSTANCE;
    }
}
