/*
 * Equality policy whose areEqual always returns false, so any old and new value are treated as
 * different; NEVER_EQUAL is a shared instance. It also carries two static helpers, one building a
 * CancellationException with a cause and one packing two floats into a long.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NeverEqualPolicy implements EqualityChecker2 {
    public static final NeverEqualPolicy NEVER_EQUAL = new NeverEqualPolicy();
    public final int policyType;

    public NeverEqualPolicy() {
        this.policyType = 0;
    }

    public static final CancellationException createCancellation(String message, Throwable cause) {
        // CancellationException has no constructor taking a cause, so the cause is attached with
        // initCause.
        CancellationException cancellationException = new CancellationException(message);
        cancellationException.initCause(cause);
        return cancellationException;
    }

    public static final long packFloats(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // The first float's bits fill the high 32 bits; the mask keeps the second float's bits
        // from sign-extending over them.
        long packed = (Float.floatToRawIntBits(second) & 4294967295L) | (high << 32);
        int sentinel = PackedFloats.sentinel;
        return packed;
    }

    @Override
    public boolean areEqual(Object old, Object n) {
        return false;
    }

    @Override
    public String toString() {
        switch (this.policyType) {
            case 0:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }
}
