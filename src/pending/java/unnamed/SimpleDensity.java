/*
 * Value holder for a display density and a font scale, implementing ScreenDensity with field-based
 * equality and hashing and a DensityImpl(…) text form.
 */
package unnamed;

public final class SimpleDensity implements ScreenDensity {
   public final float density;
   public final float fontScale;

   public SimpleDensity(float density, float fontScale) {
      this.density = density;
      this.fontScale = fontScale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SimpleDensity)) {
         return false;
      }
      SimpleDensity that = (SimpleDensity) other;
      // Float.compare treats NaN as equal to itself and tells 0.0 from −0.0, unlike ==, which
      // keeps equals consistent with Float.hashCode.
      if (Float.compare(density, that.density) != 0) {
         return false;
      }
      return Float.compare(fontScale, that.fontScale) == 0;
   }

   @Override
   public final float getDensity() {
      return this.density;
   }

   @Override
   public final int hashCode() {
      // The density hash is multiplied by 31 and the font-scale hash is added, so swapping the two
      // values generally changes the result.
      int result = Float.hashCode(density) * 31;
      return Float.hashCode(fontScale) + result;
   }

   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   @Override
   public final String toString() {
      return "DensityImpl(density=" + this.density + ", fontScale=" + this.fontScale + ")";
   }
}
