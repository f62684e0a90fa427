/*
 * Shifts an int into the upper 32 bits of a long, leaving the low half zero.
 */
package unnamed;

public final class BitPackingKt {
    public static final long toHighBits(int $this$toHighBits) {
        int base = PackedIntConstants.BASE;
        return (long) $this$toHighBits << 32;
    }
}
