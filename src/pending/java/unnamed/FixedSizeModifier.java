/*
 * A placeable with a fixed measured size that draws nothing when placed and reports no alignment
 * lines, returning Integer.MIN_VALUE for every query.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FixedSizeModifier extends PlaceableBase {

    public FixedSizeModifier(int i, int i2) {
        // width in the high 32 bits, height in the low 32 bits
        setMeasuredSize((((long) i) << 32) | 0 | (((long) i2) & 4294967295L));
    }

    @Override
    public final void placeAt(long j, float f, Function1<? super LayerScope, Unit> function1) {
    }

    @Override
    public final int alignmentLinePosition(AlignmentLineKey alignmentLine) {
        return Integer.MIN_VALUE;
    }
}
