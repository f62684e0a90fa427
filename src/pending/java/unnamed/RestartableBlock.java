/*
 * Composable block that shows content only while a visibility flag is true. It reads the flag from
 * state.g, passes it through the composer, and then either invokes content or hands the changed
 * result to composer.g.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartableBlock implements Function2 {
   public final tp8.b state;
   public final Function2 content;

   public RestartableBlock(tp8.b state, Function2 content) {
      this.state = state;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Passes the low bit of changed and whether its low two bits differ from 2; for changed = 2
      // the second argument is false.
      if (composer.o(changed & 1, (changed & 3) != 2)) {
         Boolean visible = (Boolean)this.state.g.getValue();
         boolean isVisible = visible;
         composer.x(visible);
         boolean visibleChanged = composer.a(isVisible);
         if (isVisible) {
            Integer zero = 0;
            this.content.invoke(composer, zero);
         } else {
            // When hidden, content is not invoked and only the changed result from composer.a is
            // passed on.
            composer.g(visibleChanged);
         }

         composer.s();
      } else {
         // Taken when composer.o returns false; content is not invoked on this path.
         composer.B();
      }

      return Unit.a;
   }
}
