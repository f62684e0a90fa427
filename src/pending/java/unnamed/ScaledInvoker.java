/*
 * Forwards a call with a Composer to ioa.a along with the stored target, scale and supplier,
 * always passing hbe.a(1) as the changed flags and ignoring the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScaledInvoker implements Function2 {

   public final xig target;
   public final float scale;
   public final Function0 supplier;

   /**
    * The last constructor parameter is not stored.
    */
   public ScaledInvoker(xig target, float scale, Function0 supplier, int i) {
      this.target = target;
      this.scale = scale;
      this.supplier = supplier;
   }

   @Override
   public final Object invoke(final Object composerArg, final Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int changed = hbe.a(1);
      ioa.a(this.target, this.scale, this.supplier, composer, changed);
      return Unit.a;
   }

}
