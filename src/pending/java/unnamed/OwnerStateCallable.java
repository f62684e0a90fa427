package unnamed;

import kotlin.jvm.functions.Function0;

public final class OwnerStateCallable implements Function0 {
   public final StateOwner owner;

   public OwnerStateCallable(StateOwner owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return this.owner.stateHolder.current();
   }
}
