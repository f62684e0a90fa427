/*
 * Stateless filter, shared through INSTANCE, that accepts only the modes 0, 1 and 2.
 */
package unnamed;

public final class ModeValidator implements ModeFilter {

   public static final ModeValidator INSTANCE = new ModeValidator();

   public ModeValidator() {
   }

   @Override
   public final boolean accepts(int mode) {
      return mode == 0 || mode == 1 || mode == 2;
   }

}
