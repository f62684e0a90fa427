/*
 * Process-wide registry that keeps an immutable aed snapshot in an AtomicReference. Each update
 * copies the current snapshot into an aed.a builder, changes the builder and publishes a new aed.
 * Both update methods are synchronized, so two writers cannot build on the same old snapshot and
 * lose one change.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class PrimitiveRegistry {
   public static final PrimitiveRegistry instance = new PrimitiveRegistry();
   public final AtomicReference<aed> registry;

   public PrimitiveRegistry() {
      aed.a builder = new aed.a();
      this.registry = new AtomicReference<>(new aed(builder));
   }

   /**
    * If builder.a throws, set is never reached and the previous snapshot stays published.
    */
   public final synchronized <KeyT extends mzj, PrimitiveT> void addKeyManager(wdd<KeyT, PrimitiveT> constructor) throws GeneralSecurityException {
      aed current = this.registry.get();
      aed.a builder = new aed.a(current);
      builder.a(constructor);
      this.registry.set(new aed(builder));
   }

   public final synchronized <InputPrimitiveT, WrapperPrimitiveT> void registerPrimitiveWrapper(ded<InputPrimitiveT, WrapperPrimitiveT> wrapper) throws GeneralSecurityException {
      aed current = this.registry.get();
      aed.a builder = new aed.a(current);
      HashMap wrappers = builder.b;
      Class<WrapperPrimitiveT> wrapperClass = wrapper.a();
      if (wrappers.containsKey(wrapperClass)) {
         ded existing = (ded) wrappers.get(wrapperClass);
         // An already registered wrapper may only be registered again if both are equal.
         if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
            throw new GeneralSecurityException(mva.c(wrapperClass,
                  "Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type"));
         }
      } else {
         wrappers.put(wrapperClass, wrapper);
      }

      // An equal re-registration still publishes a fresh aed built from the copied state.
      this.registry.set(new aed(builder));
   }
}
