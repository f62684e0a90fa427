/*
 * A one-argument lambda that measures through the owner's policy. It casts its argument to
 * MeasureInput and passes it with the owner and owner.constraints, both read at call time.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LayoutMeasureBlock extends Lambda implements Function1 {
   public final MeasurePolicyOwner owner;

   public LayoutMeasureBlock(MeasurePolicyOwner owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object input) {
      MeasureInput measureInput = (MeasureInput)input;
      MeasurePolicyOwner owner = this.owner;
      return owner.policy.measure(owner, measureInput, owner.constraints);
   }
}
