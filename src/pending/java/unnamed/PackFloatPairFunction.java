package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Packs two floats into one long. For (1.0, 2.0) the result is 0x3F80000040000000.
 */
public final class PackFloatPairFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        FloatPair floatPair = (FloatPair) obj;
        float first = floatPair.first;
        float second = floatPair.second;
        long high = Float.floatToRawIntBits(first);
        // first value in the high 32 bits, second in the low 32 bits
        long packed = Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
        return new PackedFloatPair(packed);
    }
}
