/*
 * Wraps a ValueSupplier4 so that invoking it runs the wrapped action, throws away that action's
 * result and returns Unit instead.
 */
package unnamed;

import kotlin.Unit;

public final class InvokeThenUnit implements ValueSupplier4 {
   public final ValueSupplier4 action;

   public InvokeThenUnit(ValueSupplier4 action) {
      this.action = action;
   }

   @Override
   public final Object invoke() {
      this.action.invoke();
      return Unit.INSTANCE;
   }
}
