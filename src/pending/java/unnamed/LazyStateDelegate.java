/*
 * Wraps a ControllableState and forwards activity, awaiting and scaling to it. The enabled and
 * visible answers instead come from checks against a StateOwner. Those checks are held in Lazy
 * values that are read on each query rather than evaluated at construction.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;

public final class LazyStateDelegate implements ControllableState {
    public final ControllableState delegate;

    public final Lazy enabledState;

    public final Lazy visibleState;

    public LazyStateDelegate(ControllableState controllableState, StateOwner stateOwner) {
        this.delegate = controllableState;
        this.enabledState = LazyFactory.create(new EnabledStateCheck(1, stateOwner));
        this.visibleState = LazyFactory.create(new VisibleStateCheck(2, stateOwner));
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final boolean isEnabled() {
        // The lazy value must be a Boolean; a null or any other type fails here.
        return ((Boolean) this.enabledState.getValue()).booleanValue();
    }

    @Override
    public final boolean isVisible() {
        return ((Boolean) this.visibleState.getValue()).booleanValue();
    }

    @Override
    public final Object awaitState(Priority priority, Function2 block, ContinuationImpl continuationImpl) {
        return this.delegate.awaitState(priority, block, continuationImpl);
    }

    @Override
    public final float scaleValue(float f) {
        return this.delegate.scaleValue(f);
    }
}
