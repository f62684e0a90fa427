/*
 * Wraps one long that packs two floats, with x in the high 32 bits and y in the low 32 bits as xOf
 * and yOf read them. The static helpers work on raw packed longs, and the instance methods
 * delegate to them, so equality, hashing and text all use the packed bits.
 */
package unnamed;

public final class TransformOrigin {
  public static final int UNSET_MODE;
  public static final long CENTER;
  public final long packedValue;

  public TransformOrigin(long packedValue) {
    this.packedValue = packedValue;
  }

  static {
    UNSET_MODE = 0;
    // Both halves hold 0.5f, so xOf and yOf both return 0.5 for CENTER.
    CENTER = PackedFloats.pack(0.5f, 0.5f);
  }

  public static final boolean packedEquals(long packed, long otherPacked) {
    // Compares raw bits, so origins of 0.0f and -0.0f differ, while identical NaN bit patterns
    // match.
    return packed == otherPacked;
  }

  public static final float xOf(long packed) {
    // The arithmetic shift sign-extends, but the cast to int drops those upper bits and leaves
    // exactly the high half.
    return Float.intBitsToFloat((int) (packed >> 32));
  }

  public static final float yOf(long packed) {
    return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
  }

  public static String packedToString(long packed) {
    // Prints the packed long, not the two floats.
    return "TransformOrigin(packedValue=" + packed + ")";
  }

  public final boolean equals(Object obj) {
    if (obj instanceof TransformOrigin) {
      return TransformOrigin.packedEquals(this.packedValue, (((TransformOrigin) obj)).packedValue);
    } else {
      return false;
    }
  }

  public final int hashCode() {
    return Long.hashCode(this.packedValue);
  }

  public final String toString() {
    return TransformOrigin.packedToString(this.packedValue);
  }
}
