/*
 * Zero-argument callback that reads the number from an EpisodeItem at invocation time and passes
 * it to the wrapped one-argument function, returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerForwarder implements Function0 {
    public final Function1 function;
    public final EpisodeItem valueHolder;

    public IntegerForwarder(Function1 function, EpisodeItem valueHolder) {
        this.function = function;
        this.valueHolder = valueHolder;
    }

    @Override
    public final Object invoke() {
        // The boxed Integer is passed on as is, including null.
        Integer value = this.valueHolder.number;
        this.function.invoke(value);
        return Unit.INSTANCE;
    }
}
