/*
 * Compose function that re-calls FastTrackScreen with the captured delegate and both callbacks.
 * The composer comes from the first argument, and the changed flags from
 * ComposeHelper.updateFlags(1).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScopedInvoker implements Function2 {

   public final FastTrackInfo delegate;
   public final Function0 left;
   public final Function0 right;

   public ScopedInvoker(FastTrackInfo delegate, Function0 left, Function0 right, int flags) {
      this.delegate = delegate;
      this.left = left;
      this.right = right;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      Composer composer = (Composer)p0;
      // The constructor's flags argument is not kept; the flags are always rebuilt from 1.
      int changedFlags = ComposeHelper.updateFlags(1);
      FastTrackScreenKt.FastTrackScreen(this.delegate, this.left, this.right, composer, changedFlags);
      return Unit.INSTANCE;
   }
}
