/*
 * Compose lambda object that captures the arguments of one renderer call and replays them each
 * time it is invoked with a Composer and a flags integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerInvoker implements Function2 {
   public final Renderer renderer;
   public final MediaSource source;
   public final boolean enabled;
   public final Modifier modifier;
   public final long success;
   public final long device;
   public final float result;

   /**
    * The trailing int parameter is accepted but never stored.
    */
   public PlayerInvoker(Renderer renderer, MediaSource source, boolean enabled, Modifier modifier, long success, long device, float result, int unused) {
      this.renderer = renderer;
      this.source = source;
      this.enabled = enabled;
      this.modifier = modifier;
      this.success = success;
      this.device = device;
      this.result = result;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // The second argument is only null-checked. A fixed constant is passed through
      // updateChangedFlags instead, so the flags given to render do not depend on the caller's
      // value.
      int flags = RecomposeScopeImplKt.updateChangedFlags(1572865);
      this.renderer.render(this.source, this.enabled, this.modifier, this.success, this.device, this.result, composer, flags);
      return Unit.INSTANCE;
   }
}
