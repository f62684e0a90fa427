/*
 * Function that re-invokes z7i.b with the stored duration, TextStyle, content and changed bits for
 * the composer it receives, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledContentUpdate implements Function2 {
   public final long durationMs;
   public final TextStyle modifier;
   public final Function2 content;
   public final int changed;

   public StyledContentUpdate(long durationMs, TextStyle modifier, Function2 content, int changed) {
      this.durationMs = durationMs;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      ((Integer)changedArg).intValue();
      Composer composer = (Composer)composerArg;
      // Bit 0 is set before hbe.a receives the bits; changed 6 becomes 7.
      int updatedChanged = hbe.a(this.changed | 1);
      z7i.b(this.durationMs, this.modifier, this.content, composer, updatedChanged);

      return Unit.a;
   }
}
