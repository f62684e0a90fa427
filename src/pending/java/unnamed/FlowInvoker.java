/*
 * Kotlin two-argument function that calls LoadingComponents.LoadingLayout with seven values
 * captured at construction, the composer passed in, and flags derived from changed. Every invoke
 * returns Unit, and the second argument serves only as a null check.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class FlowInvoker implements Function2 {
    public final Flow flow;
    public final LoadingStateHolder loadingStateHolder;
    public final CoroutineScopeProvider coroutineScopeProvider;
    public final boolean enabled;
    public final MutableStateHolder stateHolder;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Stored change bits. invoke always ORs in 1 before passing them through
     * ComposeHelper.updateFlags, so bit 0 is set whatever was captured.
     */
    public final int changed;

    public FlowInvoker(Flow flow, LoadingStateHolder loadingStateHolder, CoroutineScopeProvider coroutineScopeProvider, boolean enabled, MutableStateHolder stateHolder, androidx.compose.runtime.internal.ComposableLambda composableLambda3, int changed) {
        this.flow = flow;
        this.loadingStateHolder = loadingStateHolder;
        this.coroutineScopeProvider = coroutineScopeProvider;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.content = composableLambda3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // getClass throws NullPointerException when the second argument is null. Its value is not
        // used otherwise.
        num.getClass();
        int flags = ComposeHelper.updateFlags(this.changed | 1);
        LoadingComponents.LoadingLayout(this.flow, this.loadingStateHolder, this.coroutineScopeProvider, this.enabled, this.stateHolder, this.content, (ComposeContext) composer, flags);
        return Unit.INSTANCE;
    }
}
