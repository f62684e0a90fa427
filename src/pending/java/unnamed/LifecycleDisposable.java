/*
 * Pairs a view lifecycle owner with an observer so that dispose() detaches that observer from the
 * owner's lifecycle.
 */
package unnamed;

public final class LifecycleDisposable implements DisposeHandle {
    public final ViewLifecycleOwner owner;
    public final LifecycleWatcher observer;

    public LifecycleDisposable(ViewLifecycleOwner viewLifecycleOwner, LifecycleWatcher observer) {
        this.owner = viewLifecycleOwner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
