/*
 * Folds load states into a flag that becomes true once any state is a FailedState and then stays
 * true, for example false with a FailedState gives true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FailurePredicate implements Function2 {
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return Boolean.valueOf(((Boolean) obj1).booleanValue() || (((LoadStates.State) obj2) instanceof FailedState));
    }
}
