/*
 * Wraps one target object as a one-argument function whose behaviour depends on type. Type 0
 * forwards an Integer index to a Function1 as a HomeNavigationEvent.Selected and returns Unit, and
 * every other type tests membership in a Collection and returns the Boolean result.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FunctionAdapter implements Function1 {
    public final int type;
    public final Object target;

    public FunctionAdapter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0:
                Function1 function = (Function1) this.target;
                int index = ((Integer) value).intValue();
                function.invoke(new HomeNavigationEvent.Selected(index, false));
                return Unit.INSTANCE;
            default:
                Collection collection = (Collection) this.target;
                return Boolean.valueOf(collection.contains(value));
        }
    }
}
