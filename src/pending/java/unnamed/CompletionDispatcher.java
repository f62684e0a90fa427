/*
 * Function0 that acts on the download state of the shape. COMPLETED runs onPrimary, FAILED runs
 * onSecondary, and any other state runs nothing. Null callbacks are skipped, and Unit is returned
 * in every case.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CompletionDispatcher implements Function0 {
   public final Function0 onPrimary;
   public final Function0 onSecondary;
   public final ButtonShape shape;

   public CompletionDispatcher(ButtonShape shape, Function0 onPrimary, Function0 onSecondary) {
      this.shape = shape;
      this.onPrimary = onPrimary;
      this.onSecondary = onSecondary;
   }

   @Override
   public final Object invoke() {
      // The state is read on each invoke, not at construction, so later changes to shape.state are
      // seen.
      DownloadState state = this.shape.state;
      if (state == DownloadState.COMPLETED) {
         Function0 primary = this.onPrimary;
         if (primary != null) {
            primary.invoke();
         }
      } else if (state == DownloadState.FAILED) {
         Function0 secondary = this.onSecondary;
         if (secondary != null) {
            secondary.invoke();
         }
      }

      return Unit.INSTANCE;
   }
}
