/*
 * Reads and writes floats and doubles through Unsafe as their raw int and long bits, and hands
 * booleans to UnsafeAccess helpers chosen by byte order. Getters take the offset before the
 * object, while putters take the object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeDoubleBoolAccessor extends RawMemoryAccessor {

    @Override
    public final double getDouble(long offset, Object obj) {

        // Bits are reinterpreted rather than converted numerically, matching putDouble's use of
        // doubleToLongBits.
        return Double.longBitsToDouble(unsafe.getLong(obj, offset));
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        
        return Float.intBitsToFloat(unsafe.getInt(obj, offset));
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        // isBigEndian selects the big- or little-endian helper; getBoolean makes the same choice,
        // so reads match writes.
        if (UnsafeAccess.isBigEndian) {
            UnsafeAccess.putBooleanBigEndian(obj, offset, value);
        } else {
            UnsafeAccess.putBooleanLittleEndian(obj, offset, value);
        }
    }

    public UnsafeDoubleBoolAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putDouble(Object obj, long offset, double d) {

        unsafe.putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long offset, float f) {

        unsafe.putInt(obj, offset, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(long offset, Object obj) {
        if (UnsafeAccess.isBigEndian) {
            return UnsafeAccess.getBooleanBigEndian(offset, obj);
        }
        return UnsafeAccess.getBooleanLittleEndian(offset, obj);
    }
}
