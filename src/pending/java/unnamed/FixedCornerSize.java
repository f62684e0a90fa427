package unnamed;

public final class FixedCornerSize implements CornerSizeSpec {
   public final float size;

   public FixedCornerSize(float size) {
      this.size = size;
   }

   @Override
   public final float toPx(long shapeSize, DensityScale density) {
      return density.dpToPx(this.size);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof FixedCornerSize) {
            FixedCornerSize corner = (FixedCornerSize)other;
            if(DpUnits.areEqual(this.size, corner.size)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.size);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CornerSize(size = ");
      builder.append(this.size);
      builder.append("");
      return builder.toString();
   }
}
