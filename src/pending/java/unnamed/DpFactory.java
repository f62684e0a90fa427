package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Produces a new ColorValue2 holding the DEFAULT value on every call.
 */
public final class DpFactory implements Function0 {
   public static final DpFactory INSTANCE = new DpFactory();

   @Override
   public final Object invoke() {
      return new ColorValue2(ColorValue2.DEFAULT);
   }
}
