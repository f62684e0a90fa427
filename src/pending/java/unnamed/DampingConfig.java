/*
 * Holds two static values: a local provider built from a DamperFactory, and a Damper that limits
 * an offset relative to a container size.
 */
package unnamed;

public final class DampingConfig {
   public static final LocalProvider defaultDamper;
   public static final Damper dampingFunction;

   static {
      DamperFactory factory = new DamperFactory(0);
      defaultDamper = new LocalProvider<>(factory);
      dampingFunction = new Damper() {
         @Override
         public final float calculate(float offset, float size, float containerSize) {
            // The offset cancels out, so direction is |size|, and damping is 0.3 × containerSize.
            // With containerSize 100 and size 80, 80 ≤ 100 and 70 < 80, so the result is offset −
            // 20.
            float direction = Math.abs(size + offset - offset);
            float damping = 0.3F * containerSize - 0.0F * direction;
            return offset - (direction <= containerSize && containerSize - damping < direction ? containerSize - direction : damping);
         }
      };
   }
}
