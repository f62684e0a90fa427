/*
 * Wraps another zero-argument action, runs it, and drops its result, so callers always get Unit
 * back.
 */
package unnamed;

import kotlin.Unit;

public final class DelegatingAction2 implements ValueSupplier4 {
    public final ValueSupplier4 delegate;

    public DelegatingAction2(ValueSupplier4 action) {
        this.delegate = action;
    }

    @Override
    public final Object invoke() {
        delegate.invoke();
        return Unit.INSTANCE;
    }
}
