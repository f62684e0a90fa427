/*
 * Function1 that casts its argument to HandledValue, does nothing with it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoringHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        HandledValue value = (HandledValue) obj;
        return Unit.INSTANCE;
    }
}
