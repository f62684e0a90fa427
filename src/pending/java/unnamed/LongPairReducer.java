/*
 * Computes an aligned offset from a packed range and a layout direction. Only the horizontal half
 * of the result is set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LongPairReducer implements Function2 {
    public final Alignment3.PlacementKey helper;

    public LongPairReducer(Alignment3.PlacementKey helper) {
        this.helper = helper;
    }

    @Override
    public final Object invoke(Object source, Object property) {
        Range2 range = (Range2) source;
        LayoutDirection direction = (LayoutDirection) property;
        Alignment3.PlacementKey helper = this.helper;
        // The width sits in the high 32 bits of packedValue.
        int width = (int) (range.packedValue >> 32);
        // The aligned position goes into the high 32 bits, and the low half stays 0. For example,
        // an alignment of 50 inside a width of 100 gives 50L << 32.
        long combined = (long) helper.align(0, width, direction) << 32;

        return new PackedOffset(combined);
    }
}
