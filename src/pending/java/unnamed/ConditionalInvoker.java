/*
 * Wraps a no-argument function so that invoking it runs the action only when enabled was true at
 * construction; either way the result is Kotlin's Unit, never the action's own return value.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalInvoker implements NullaryFunction {
    public final boolean enabled;
    public final NullaryFunction action;

    public ConditionalInvoker(NullaryFunction action, boolean enabled) {
        this.enabled = enabled;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.enabled) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
