/*
 * Adapts a (Float, Float) callback: it forwards both values to the drag scope's a method and then
 * records the first one in the shared FloatHolder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragCallback implements Function2 {
    public final mj dragScope;
    public final FloatHolder holder;

    public DragCallback(mj dragScope, FloatHolder floatHolder) {
        this.dragScope = dragScope;
        this.holder = floatHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Float) obj).floatValue();
        float floatValue2 = ((Float) obj2).floatValue();

        this.dragScope.a(floatValue, floatValue2);

        // This runs after the scope call, so the holder keeps the first value from the latest
        // invocation.
        this.holder.value = floatValue;

        return Unit.a;
    }
}
