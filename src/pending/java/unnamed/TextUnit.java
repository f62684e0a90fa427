package unnamed;

public final class TextUnit {

    public static final long DEFAULT_PACKED = Packing.pack(Float.NaN, 0L);

    public final long packedValue;

    public TextUnit(long packedValue) {
        this.packedValue = packedValue;
    }

    // Simple raw-equality helper
    public static boolean sameRaw(long l1, long l2) {
        return l1 == l2;
    }

    // Extract the unit type descriptor from bits 32-39 of the packed value
    public static long unitTypeOf(long packedValue) {
        // Use a static lookup table for unit types
        return UNIT_TYPES[(int) ((packedValue & 0xFF00000000L) >>> 32)].packedValue;
    }

    // Extract the raw IEEE-754 float encoded in the low 32 bits
    public static float rawFloat(long packedValue) {
        int raw = (int) (packedValue & 0xFFFFFFFFL);
        return Float.intBitsToFloat(raw);
    }

    // True when the unit type bits hold the value 2
    public static boolean isSpType(long packedValue) {
        return (packedValue & 0xFF00000000L) == 0x0200000000L;
    }

    public static String describeRaw(long packedValue) {
        long unitDescriptor = unitTypeOf(packedValue);
        if (UnitType.sameRaw(unitDescriptor, 0L)) {
            return "Unspecified";
        } else if (UnitType.sameRaw(unitDescriptor, 0x0100000000L)) {
            return rawFloat(packedValue) + "";
        } else if (UnitType.sameRaw(unitDescriptor, 0x0200000000L)) {
            return rawFloat(packedValue) + "";
        } else {
            return "Invalid";
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof TextUnit))
            return false;
        long otherPacked = ((TextUnit) other).packedValue;
        return this.packedValue == otherPacked;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return describeRaw(packedValue);
    }

    public static final UnitType[] UNIT_TYPES = new UnitType[] {
            new UnitType(0L),
            new UnitType(0x0100000000L),
            new UnitType(0x0200000000L)
    };
}
