/*
 * A shared one-argument function that asks a TypeProvider for its INT primitive type. A null
 * result goes to TypeProvider.reportNull, and if that returns, throw null raises a
 * NullPointerException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IntTypeLookup extends Lambda implements Function1 {
    public static final IntTypeLookup INSTANCE = new IntTypeLookup(1);

    @Override
    public final Object invoke(Object argument) {
        TypeProvider provider = (TypeProvider) argument;
        ResolvedType type = provider.primitiveType(PrimitiveKind.INT);
        if (type == null) {
            TypeProvider.reportNull(58);
            throw null;
        }
        return type;
    }

    public IntTypeLookup(int arity) {
        super(arity);
    }
}
