/*
 * Zero-argument action that, when run, passes the opposite of a stored boolean to a one-argument
 * callback; for example, a stored true sends false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanNegatingAction implements Function0 {
    public final Function1 callback;
    public final boolean value;

    public BooleanNegatingAction(Function1 callback, boolean value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(Boolean.valueOf(!this.value));
        return Unit.INSTANCE;
    }
}
