/*
 * Removes a registered observer from its registry once the observed lifecycle is destroyed; the
 * registry and the observer to remove are fixed at construction, and every other event is ignored.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverImpl implements LifecycleEventObserver {
    public final ObserverRegistry owner;
    public final RegisteredObserver observerTarget;

    public LifecycleObserverImpl(ObserverRegistry owner, RegisteredObserver observerTarget) {
        this.owner = owner;
        this.observerTarget = observerTarget;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        ObserverRegistry registry = this.owner;

        // Throws here if the registry is null, before the event is checked.
        registry.getClass();
        // Only ON_DESTROY removes the registration, so the observer stays registered until then.
        if (Lifecycle.Event.ON_DESTROY == event) {
            registry.remove(this.observerTarget);
        }
    }
}
