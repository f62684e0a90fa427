/*
 * Measures the single child with the incoming constraints and reports the child's size. During
 * lookahead, if the predicate rejects the holder's current state value, the reported size is zero,
 * but the child is still placed through PlaceableBlock.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.internal.Lambda;

public final class PredicatedLayoutFunction extends Lambda implements Function3 {
    public final Function1<Object, Boolean> predicate;
    public final StateHolder holder;

    public PredicatedLayoutFunction(Function1 function1, StateHolder stateHolder) {
        super(3);
        this.predicate = function1;
        this.holder = stateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MeasureScope scope = (MeasureScope) obj;
        Placeable placeable = ((Measurable) obj2).measure(((Constraints) obj3).value);
        long packedSize;
        // While looking ahead, the size collapses to zero when the predicate rejects the current state.
        if (scope.isLookingAhead()) {
            Object value = this.holder.state.getValue();
            if (!this.predicate.invoke(value).booleanValue()) {
                packedSize = 0L;
            } else {
                // Width goes into the upper 32 bits and height into the lower 32. For example, a
                // size of 100 by 40 unpacks below to 100 and 40.
                packedSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
            }
        } else {
            packedSize = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        }
        int width = (int) (packedSize >> 32);
        int height = (int) (0xffffffffL & packedSize);
        PlaceableBlock block = new PlaceableBlock(placeable);
        return scope.layout(width, height, EmptyMaps.EMPTY, block);
    }
}
