/*
 * Kotlin one-argument function that checks its argument is a non-null Unit and then returns true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanTrueResult implements Function1 {

    @Override
    public final Object invoke(Object unit) {
        ((Unit) unit).getClass();
        return Boolean.TRUE;
    }
}
