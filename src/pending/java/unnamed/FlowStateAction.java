/*
 * Function0 callback whose kind picks one of two actions on target and argument. Kind 0 reads a
 * holder's current StateValue and the owner's source from a PagerModel, pairs them, and returns
 * them as a new StateResult. Any other kind resolves the modifier state against
 * ModifierDefaults.DEFAULT, stores the result into a ResultHolder and returns Unit.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlowStateAction implements Function0 {
   public final int kind;
   public final Object target;
   public final Object argument;

   public FlowStateAction(int kind, Object target, Object argument) {
      super();
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      var kind = this.kind;
      var argument = this.argument;
      var target = this.target;
      // Only 0 is special; every other kind, negative ones included, takes the default branch, so
      // target and argument must have the types that branch casts to or a ClassCastException is
      // thrown.
      switch (kind) {
         case 0: {
            ValueHolder holder = (ValueHolder) target;
            PagerModel model = (PagerModel) argument;
            StateValue value = (StateValue) holder.getValue();
            // The pair joins the owner's current source value with the holder value read on the
            // line before.
            StatePair pair = new StatePair((StateSource) model.owner.source.getValue(), value);
            return new StateResult(model, value, pair);
         }
         default: ((ResultHolder) target).value = ModifierLocalLookup.resolve((ModifierState) argument, ModifierDefaults.DEFAULT); return Unit.a;
      }
   }
}
