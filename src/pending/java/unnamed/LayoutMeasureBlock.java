package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutMeasureBlock extends LambdaBase implements Function1 {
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
