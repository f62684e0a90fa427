/*
 * Adapts a two-argument callback to one argument by always passing the stored ProductDetailState
 * first and the given Integer second. It returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntCallbackInvoker implements Function1 {
    public final Function2 callback;

    public final ProductDetailState target;

    public IntCallbackInvoker(Function2 callback, ProductDetailState productDetailState) {
        this.callback = callback;
        this.target = productDetailState;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Integer argument fails this cast.
        Integer value = (Integer) obj;
        this.callback.invoke(this.target, value);
        return Unit.a;
    }
}
