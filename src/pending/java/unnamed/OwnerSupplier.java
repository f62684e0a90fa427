package unnamed;

import kotlin.jvm.functions.Function0;

public final class OwnerSupplier implements Function0 {
   public final xrc owner;

   public OwnerSupplier(xrc owner) {
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      xrc owner = this.owner;
      Object result;
      if (owner.k.a()) {
         result = owner.r.o();
      } else {
         result = owner.k();
      }

      return result;
   }
}
