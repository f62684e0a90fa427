/*
 * Function2 that null-checks a StateHolder and an Integer, then returns a TimeValue of the time
 * elapsed since the holder's current value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ElapsedTimeFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateHolder saveableStateHolder = (StateHolder) obj;
        ((Integer) obj2).getClass();
        saveableStateHolder.getClass();
        return new TimeValue(Clock.elapsedSince(saveableStateHolder.current()));
    }
}
