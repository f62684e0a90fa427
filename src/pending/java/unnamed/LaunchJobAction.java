/*
 * When invoked, launches in the given scope a BasicTooltipAnchorContinuation built from the
 * repository, then returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LaunchJobAction implements Function0 {
    public final CoroutineScopeProvider scope;
    public final LoadingStateHolder repository;

    public LaunchJobAction(CoroutineScopeProvider scope, LoadingStateHolder repository) {
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        BasicTooltipAnchorContinuation job = new BasicTooltipAnchorContinuation(this.repository, null);
        CoroutineBuilders.launch(this.scope, null, null, job, 3);
        return true;
    }
}
