package unnamed;

/**
 * Disposes a start/stop effect: removes its observer from the lifecycle and runs the
 * stored stop-or-dispose result, if any.
 */
public final class LifecycleDisposableObserver implements EffectDisposable {
    public final HasLifecycle owner;
    public final StartStopObserver observer;
    public final ValueHolder cached;

    public LifecycleDisposableObserver(HasLifecycle owner, StartStopObserver observer, ValueHolder cached) {
        this.owner = owner;
        this.observer = observer;
        this.cached = cached;
    }

    @Override
    public final void dispose() {
        // The observer is removed first so no further lifecycle events reach it while the stored
        // result runs.
        owner.getLifecycle().removeObserver(observer);
        StopOrDisposeResult result = (StopOrDisposeResult) cached.value;
        // A null value means no result is stored; only the observer is removed then.
        if (result != null) {
            result.run();
        }
    }
}
