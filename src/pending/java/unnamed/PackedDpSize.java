/*
 * Value class that packs two floats into one long: the width's bits go in the upper 32 and the
 * height's in the lower 32.
 */
package unnamed;

public final class PackedDpSize {

   public final long packedValue;

   public PackedDpSize(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final float getHeight(long j) {
      return Float.intBitsToFloat((int)(j & 0xffffffffL));
   }

   public static final float getWidth(long j) {
      // The shift and int cast keep exactly the upper 32 bits; for example, 0x3F80000040000000
      // gives a width of 1.0 and a height of 2.0.
      return Float.intBitsToFloat((int)(j >> 32));
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof PackedDpSize && this.packedValue == ((PackedDpSize)other).packedValue;
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      long packedValue = this.packedValue;
      // This one packed value is reserved and prints as DpSize.Unspecified instead of its two
      // floats.
      if (packedValue != 9205357640488583168L) {
         return TextJoin.concat(DpValue.format(getWidth(packedValue)), " x ", DpValue.format(getHeight(packedValue)));
      }

      return "DpSize.Unspecified";
   }
}
