/*
 * Looks up a declaration's DualSource; on a miss, wraps interfaces in a new InterfaceSource and
 * returns null for anything else.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ClassMapper implements Function1 {
    @Override // unnamed.Function1
    public final Object invoke(Object value) {
        ExtendedDeclaration it = (ExtendedDeclaration) value;
        it.getClass();
        DualSource found = DeclarationLookup.find(it);
        return (found != null || !ClassMapping.javaClassOf(it).isInterface()) ? found : new InterfaceSource<>(it);
    }
}
