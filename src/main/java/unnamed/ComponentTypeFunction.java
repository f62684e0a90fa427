/*
 * Adapts Class.getComponentType to a one-argument Kotlin function, so a Class can be mapped to its
 * element class wherever a Function1 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ComponentTypeFunction extends FunctionReferenceImpl implements Function1 {
   public static final ComponentTypeFunction COMPONENT_TYPE = new ComponentTypeFunction(1, Class.class, "getComponentType", "getComponentType()Ljava/lang/Class;", 0);

   public ComponentTypeFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object type) {
      ((Class)type).getClass();
      return ((Class)type).getComponentType();
   }
}
