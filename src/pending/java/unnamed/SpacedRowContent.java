/*
 * Four-argument composable lambda that ignores its scope and index and draws one
 * PlayerSections.DrawSpacedRow with PresetRegistry.presetTwo, or skips through B() when the
 * composer allows it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SpacedRowContent implements qg6 {

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      Composer runtimeComposer = (Composer)composer;
      int flags = (Integer)changed;
      if (runtimeComposer.o(flags & 1, (flags & 129) != 128)) {
         PlayerSections.DrawSpacedRow(null, PresetRegistry.presetTwo, runtimeComposer, 48, 1);
      } else {
         runtimeComposer.B();
      }

      return Unit.a;
   }
}
