/*
 * Function object whose kind picks one of two conversions. Kind 0 reads the value field of a
 * ValueHolder. Any other kind rebuilds a PackedOffset, either from Boolean.FALSE, which maps to a
 * fixed bit pattern, or from a list whose first two elements are Floats.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ValueConverter implements Function1 {
    public final int kind;

    @Override
    public Object invoke(Object p0) {
        // Only 0 selects unwrapping, and every other kind, negative ones included, takes the
        // packing path.
        switch (kind) {
            case 0: return unwrapValue(p0);
            default: return toPackedOffset(p0);
        }
    }

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    private Object unwrapValue(Object value) {
        ValueHolder holder = (ValueHolder) value;
        // A null holder throws NullPointerException here instead of at the field read.
        holder.getClass();
        return holder.value;
    }

    // Restores two floats packed into one long from a saved list, or the NaN pair for FALSE.
    private Object toPackedOffset(Object value) {
        PackedOffset packed;
        if (ErrorReporter.areEqual(value, Boolean.FALSE)) {
            packed = new PackedOffset(9205357640488583168L);
        } else {
            value.getClass();
            List list = (List) value;
            Object first = list.get(0);
            Number second = null;
            Number firstNumber;
            if (first != null) {
                firstNumber = (Float) first;
            } else {
                firstNumber = null;
            }
            // A null first element throws NullPointerException here, a non-Float fails the cast,
            // and a list shorter than two throws from get.
            firstNumber.getClass();
            float x = firstNumber.floatValue();
            Object secondValue = list.get(1);
            if (secondValue != null) {
                second = (Float) secondValue;
            }
            second.getClass();
            float y = second.floatValue();
            long high = Float.floatToRawIntBits(x);
            // x fills the high 32 bits and y the low ones. Example: 1.0f and 2.0f give
            // 0x3F80000040000000. The 0xffffffffL mask keeps a negative y, such as -1.0f with raw
            // bits 0xBF800000, from sign-filling the high half.
            long bits = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
            packed = new PackedOffset(bits);
        }

        return packed;
    }
}
