/*
 * Tracks whether loading is in progress with a two-part Boolean state holder and runs loads
 * through the repository. isLoading reports true when either part holds true, and clearLoading
 * resets only the mutable part. loadData chains a tooltip-show step, a loading step and a
 * repository task, and runs them through RenderContextFactory.withContext.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadingStateHolder {
    public final MutableStateHolder<Boolean> stateFlow;
    public final Repository repository;
    public CancellableTask job;

    public LoadingStateHolder(Repository repository) {
        this.repository = repository;
        this.stateFlow = new MutableStateHolder<>(Boolean.FALSE);
    }

    public final void clearLoading() {
        final Boolean value = Boolean.FALSE;
        // Only the mutable part is reset, so isLoading can stay true while the current part still
        // holds true.
        this.stateFlow.mutable.setValue(value);
    }

    public final boolean isLoading() {
        MutableStateHolder<Boolean> stateFlow = this.stateFlow;
        return (Boolean) stateFlow.current.getValue() || (Boolean) stateFlow.mutable.getValue();
    }

    public final Object loadData(LoadingSource source, kotlin.coroutines.jvm.internal.SuspendLambda continuation) {
        final TooltipShowSuspendLambda showAction = new TooltipShowSuspendLambda(this, null);
        final LoadingSuspendLambda loadAction = new LoadingSuspendLambda(this, showAction, source, null);
        final Repository repository = this.repository;
        repository.getClass();
        // The repository is null-checked before the task is built; the loading step receives the
        // tooltip step so it can run it.
        final LoadingRunnable loadTask = new LoadingRunnable(source, repository, loadAction, null);
        final Object result = RenderContextFactory.withContext(loadTask, continuation);
        // The suspension marker is passed back to the caller; a load that finishes without
        // suspending is reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
