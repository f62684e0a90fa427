/*
 * Shared function that maps a Class to the name produced by ClassNameResolver.
 * ConstructorSignature uses it to turn each parameter type into text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParameterTypeName extends Lambda implements Function1 {
    public static final ParameterTypeName INSTANCE = new ParameterTypeName(1);

    @Override
    public final Object invoke(Object obj) {
        Class clazz = (Class) obj;
        return ClassNameResolver.resolve(clazz);
    }

    public ParameterTypeName(int i) {
        super(i);
    }
}
