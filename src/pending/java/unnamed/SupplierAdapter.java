/*
 * Each invoke returns the result of io5.g(); nothing is stored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SupplierAdapter implements Function0 {

   @Override
   public final Object invoke() {
      return io5.g();
   }

}
