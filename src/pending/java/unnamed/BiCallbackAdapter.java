/*
 * Forwards a two-argument call to the wrapped callback: the first argument is cast to Integer and
 * the second to String, and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BiCallbackAdapter implements Function2 {
    public final Function2 callback;

    public BiCallbackAdapter(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Integer value = (Integer) obj;
        this.callback.invoke(value, (String) obj2);
        return Unit.a;
    }
}
