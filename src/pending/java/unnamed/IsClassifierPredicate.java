/*
 * Tests whether a TypeWrapper's type constructor is declared by a class or by a type alias,
 * returning a boxed Boolean; INSTANCE is a shared one-argument instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsClassifierPredicate extends Lambda implements Function1 {
    public static final IsClassifierPredicate INSTANCE = new IsClassifierPredicate(1);

    public final Object invoke(Object obj) {
        TypeWrapper typeWrapper = (TypeWrapper) obj;
        typeWrapper.getClass();
        ClassifierDescriptor declarationDescriptor = typeWrapper.getTypeConstructor().getDeclarationDescriptor();
        // A constructor with no declaration descriptor gives false, the same as any descriptor
        // kind other than the two accepted.
        if (declarationDescriptor == null) {
            return false;
        }
        return (declarationDescriptor instanceof ClassDescriptor) || (declarationDescriptor instanceof TypeAliasDescriptor);
    }

    public IsClassifierPredicate(int arity) {
        super(arity);
    }

}
