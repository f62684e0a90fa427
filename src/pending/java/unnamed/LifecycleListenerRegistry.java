/*
 * Connects a Lifecycle to a set of LifecycleListener objects. The registry observes the lifecycle
 * from construction onward, forwards start, stop and destroy events to every listener, and stops
 * observing once destroyed. A listener added late is immediately brought up to the current state.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import androidx.lifecycle.Lifecycle;

public final class LifecycleListenerRegistry implements LifecycleObserver, ListenerRegistry {
    public final Lifecycle lifecycle;
    /**
     * Because this is a HashSet, adding the same listener twice stores it once, though each add
     * still triggers an immediate callback.
     */
    public final HashSet observers = new HashSet();

    public LifecycleListenerRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override // unnamed.ListenerRegistry
    public final void addListener(LifecycleListener lifecycleListener) {
        this.observers.add(lifecycleListener);
        Lifecycle lifecycle = this.lifecycle;
        // A DESTROYED lifecycle gives onDestroy and STARTED or RESUMED gives onStart. INITIALIZED
        // and CREATED both give onStop.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleListener.onDestroy();
        } else if (lifecycle.getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            lifecycleListener.onStart();
        } else {
            lifecycleListener.onStop();
        }
    }

    @Override // unnamed.ListenerRegistry
    public final void removeListener(LifecycleListener lifecycleListener) {
        this.observers.remove(lifecycleListener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        // Listeners are read from ListCopies.snapshot of the set rather than from the set itself
        // during each dispatch.
        Iterator it = ListCopies.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onDestroy();
        }
        // Unregistering happens after the listeners are notified, so no further events reach this
        // registry.
        lifecycleOwner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        Iterator it = ListCopies.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        Iterator it = ListCopies.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((LifecycleListener) it.next()).onStop();
        }
    }
}
