/*
 * Zero-argument initializer that, each time it is invoked, returns a new PropertyImpl2.Getter
 * bound to the owning property.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class GetterLazyInit extends Lambda implements ValueSupplier4 {
   public final PropertyImpl2 owner;

   public GetterLazyInit(PropertyImpl2 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return new PropertyImpl2.Getter<>(this.owner);
   }
}
