/*
 * Zero-argument initializer that asks the owning PropertyImpl2 to compute its Java field member.
 * PropertyImpl2 wraps it in a Lazy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class JavaFieldLazyInit extends Lambda implements ValueSupplier4 {
   public final PropertyImpl2 owner;

   public JavaFieldLazyInit(PropertyImpl2 owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      return this.owner.computeJavaField();
   }
}
