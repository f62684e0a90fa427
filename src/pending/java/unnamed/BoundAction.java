/*
 * Zero-argument function that calls action with the stored binding, discards its result and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundAction implements Function0<Unit> {
    public final Function1 action;
    public final BindingValue binding;

    public BoundAction(Function1 action, BindingValue binding) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final Unit invoke() {
        Function1 action = this.action;
        BindingValue binding = this.binding;
        // action gets the same binding on every call; nothing else is kept between calls.
        action.invoke(binding);
        return Unit.INSTANCE;
    }
}
