/*
 * Shared function that maps a reflected Method to the ClassNameResolver name of its return type.
 * ClassSignature uses it when joining its sorted methods.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReturnTypeName extends Lambda implements Function1 {
    public static final ReturnTypeName INSTANCE = new ReturnTypeName(1);

    @Override
    public final Object invoke(Object obj) {
        Method method = (Method) obj;
        Class<?> returnType = method.getReturnType();
        return ClassNameResolver.resolve(returnType);
    }

    public ReturnTypeName(int i) {
        super(i);
    }
}
