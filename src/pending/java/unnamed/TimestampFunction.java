/*
 * Ignores its second argument and returns the packed long of an ItemInfo's value, wrapped in
 * PackedValue.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TimestampFunction implements Function2 {
    @Override
    public final Object invoke(Object element, Object changed) {
        ItemInfo info = (ItemInfo) element;
        long packed = Packing.pack(info.value());
        return new PackedValue(packed);
    }
}
