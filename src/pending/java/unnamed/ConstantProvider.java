/*
 * A TypedObserver whose get() always returns the value given at construction, which may be null.
 */
package unnamed;

public final class ConstantProvider<T> implements TypedObserver<T> {
   public final T value;

   public ConstantProvider(T value) {
      this.value = value;
   }

   @Override
   public final T get() {
      return value;
   }
}
