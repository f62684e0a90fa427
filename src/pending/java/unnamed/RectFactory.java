/*
 * Converts packed coordinates into rectangles and supplies a value taken from Locale2's supplier.
 */
package unnamed;

import java.util.List;

public final class RectFactory implements ValueSupplier {
    public static final RectFactory INSTANCE = new RectFactory();

    public static final BringIntoViewRequest rectFromPackedLongs(long packedOrigin, long packedSize) {
        // Each long packs two float bit patterns: the high 32 bits hold x or width, and the low 32
        // bits hold y or height.
        float x1 = Float.intBitsToFloat((int) (packedOrigin >> 32));
        float y1 = Float.intBitsToFloat((int) (packedOrigin & 4294967295L));
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) (packedSize & 4294967295L));
        float x2 = x1 + width;
        // Worked example: origin (10, 20) with size (5, 8) gives edges (10, 20, 15, 28).
        float y2 = y1 + height;

        return new BringIntoViewRequest(x1, y1, x2, y2);
    }

    @Override
    public Object createValue() {
        List flags = Flags.ENTRIES;

        return Locale2.supplier.get().value();
    }
}
