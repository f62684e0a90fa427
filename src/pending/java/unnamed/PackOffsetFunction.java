package unnamed;

import kotlin.jvm.functions.Function1;

public final class PackOffsetFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Vector2D offset = (Vector2D) obj;
        // Both coordinates round to the nearest int. Masking y stops a negative y from setting x's
        // bits.
        int x = Math.round(offset.x);
        // x in the high 32 bits, y in the low 32 bits
        long packed = Math.round(offset.y) & 0xffffffffL | (long) x << 32;
        return new PackedOffset(packed);
    }
}
