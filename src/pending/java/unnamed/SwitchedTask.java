/*
 * Function0 that picks its action by kind: 0 calls d() on an iz8 target, and any other value
 * invokes the target as a Function0. Both return Unit; a target of the wrong type makes the cast
 * throw.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedTask implements Function0 {
   public final Object target;
   public final int kind;

   public SwitchedTask(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            ((iz8)this.target).d();
            return Unit.a;
         default:
            ((Function0)this.target).invoke();
            return Unit.a;
      }
   }
}
