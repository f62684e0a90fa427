/*
 * Zero-arity lambda that IntegerLiteralType wraps in SynchronizedLazy as the source of its
 * supertypes.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class SupertypesProvider extends Lambda implements ValueSupplier4 {
    public SupertypesProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        throw null;
    }
}
