/*
 * Applies the dismiss preset to an ActionScope. The getClass call throws on a null scope before
 * any defaults are applied.
 */
package unnamed;

import kotlin.Unit;

public final class DismissAction implements Lambda1 {
   @Override
   public final Object invoke(Object receiver) {
      ActionScope scope = (ActionScope) receiver;
      scope.getClass();
      ActionScope.applyDefaults(scope, 5, null, ActionPresets.dismiss, 6);
      return Unit.INSTANCE;
   }
}
