/*
 * Callable reference to bl8's searchMethodsInSupertypesWithoutBuiltinMagic, bound to a receiver.
 * The getters describe the target member, and invoke forwards its single argument to bl8.w.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class SupertypeSearchReference extends tc6 implements Function1 {
    @Override
    public final String getName() {
        return "searchMethodsInSupertypesWithoutBuiltinMagic";
    }

    @Override
    public final k98 getOwner() {
        return Reflection.a.b(bl8.class);
    }

    @Override
    public final String getSignature() {
        return "searchMethodsInSupertypesWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;";
    }

    public SupertypeSearchReference(int i, Object obj) {
        super(i, obj);
    }

    @Override
    public final Object invoke(Object obj) {
        zhb name = (zhb) obj;
        // getClass throws NullPointerException on a null argument before bl8.w is reached.
        name.getClass();
        return bl8.w((bl8) this.receiver, name);
    }
}
