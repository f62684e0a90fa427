/*
 * Memory accessor built on sun.misc.Unsafe. Floats and doubles move as their raw int and long bit
 * patterns through the inherited unsafe field, while boolean and byte access goes to UnsafeAccess
 * helpers chosen by the platform byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
  public UnsafeMemoryAccessor(Unsafe unsafe) {
    super(unsafe);
  }

  @Override
  public boolean getBoolean(long addr, Object o) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      return UnsafeAccess.getBooleanBigEndian(addr, o);
    }
    return UnsafeAccess.getBooleanLittleEndian(addr, o);
  }

  @Override
  public void putBoolean(Object target, long offset, boolean bool) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      // A boolean is stored as one byte: 1 for true, 0 for false.
      UnsafeAccess.putByteBigEndian(target, offset, bool ? (byte) 1 : (byte) 0);
    } else {
      UnsafeAccess.putByteLittleEndian(target, offset, bool ? (byte) 1 : (byte) 0);
    }
  }

  @Override
  public float getFloat(long addr, Object o) {
    // The getter receives (address, object) and swaps them into Unsafe's (object, offset) order.
    return Float.intBitsToFloat(unsafe.getInt(o, addr));
  }

  @Override
  public void putFloat(Object target, long offset, float fl) {
    // floatToIntBits folds every NaN into one canonical pattern before it is stored.
    int intBits = Float.floatToIntBits(fl);
    unsafe.putInt(target, offset, intBits);
  }

  @Override
  public double getDouble(long addr, Object o) {
    return Double.longBitsToDouble(unsafe.getLong(o, addr));
  }

  @Override
  public void putDouble(Object target, long offset, double dbl) {
    long longBits = Double.doubleToLongBits(dbl);
    unsafe.putLong(target, offset, longBits);
  }

  @Override
  public void putByte(Object o, long i, byte b) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putByteBigEndian(o, i, b);
    } else {
      UnsafeAccess.putByteLittleEndian(o, i, b);
    }
  }
}
