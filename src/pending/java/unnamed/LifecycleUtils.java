/*
 * Registers an observer that disposes a compose host view's composition, but only while the
 * lifecycle is not yet destroyed. It returns an ObserverRemoval handle built from the lifecycle
 * and the observer.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleUtils {
    public static final ObserverRemoval installDisposeObserver(ComposeHostView composeHostView, Lifecycle lifecycle) {
        // The state must rank strictly above DESTROYED for the observer to be added.
        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.DESTROYED) > 0) {
            ComposeViewsKt$disposeComposition$observer$1 observer = new ComposeViewsKt$disposeComposition$observer$1(composeHostView);
            lifecycle.addObserver(observer);
            return new ObserverRemoval(1, lifecycle, observer);
        }
        // A lifecycle that is already destroyed is reported through StateErrors.fail, and then
        // null is returned.
        StateErrors.fail("Cannot configure ", composeHostView, " to disposeComposition at Lifecycle ON_DESTROY: ", lifecycle, "is already destroyed");
        return null;
    }
}
