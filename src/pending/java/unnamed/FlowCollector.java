/*
 * Composable lambda that re-renders ScreenContent with its captured model, modifier and handler,
 * passing the captured mode on as change flags.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class FlowCollector implements Lambda2 {
   public final ScreenModel model;
   public final LayoutModifier sharedFlow;
   public final ContentLambda handler;
   public final int mode;

   public FlowCollector(ScreenModel model, LayoutModifier sharedFlow, ContentLambda handler, int mode) {
      this.model = model;
      this.sharedFlow = sharedFlow;
      this.handler = handler;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer composerHandle = (Composer) composer;
      ((Integer) changed).getClass();
      // Sets bit 0 before merging; for example, mode 4 becomes 5.
      int flags = ChangedBitsUtil.mergeFlags(mode | 1);
      ScreenContent.render(this.model, sharedFlow, this.handler, composerHandle, flags);
      return Unit.INSTANCE;
   }
}
