package unnamed;

/**
 * Disposes a resume/pause effect: removes its observer from the lifecycle and runs the
 * stored pause-or-dispose result, if any.
 */
public final class LifecycleDisposableHandle implements EffectDisposable {
    public final HasLifecycle owner;
    public final ResumePauseObserver observer;
    public final ValueHolder cached;

    public LifecycleDisposableHandle(HasLifecycle owner, ResumePauseObserver observer, ValueHolder cached) {
        this.owner = owner;
        this.observer = observer;
        this.cached = cached;
    }

    @Override
    public final void dispose() {
        // The observer is removed first so no further lifecycle events reach it while the stored
        // result runs.
        owner.getLifecycle().removeObserver(observer);
        PauseOrDisposeResult result = (PauseOrDisposeResult) cached.value;
        // A null value means no result is stored; only the observer is removed then.
        if (result != null) {
            result.run();
        }
    }
}
