/*
 * Adapts any Function0 so that calling it runs the wrapped function, discards its result and
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction3 implements Function0 {

    public final Function0 delegate;

    public DelegatingAction3(Function0 function) {
        this.delegate = function;
    }

    @Override
    public final Object invoke() {
        delegate.invoke();
        return Unit.INSTANCE;
    }
}
