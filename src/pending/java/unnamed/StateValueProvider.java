/*
 * Reads source.state's value anew on each invoke, so callers get its current value rather than one
 * fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateValueProvider implements Function0<Object> {
    public final StateHolder source;

    public StateValueProvider(
            StateHolder source) {
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return this.source.state.getValue();
    }
}
