/*
 * Exposes IteratorProvider.iterator as a one-argument Kotlin function, so a provider can be passed
 * wherever a Function1 is expected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IteratorReference extends FunctionReferenceImpl implements Function1 {
    public static final IteratorReference ITERATOR = new IteratorReference(1, IteratorProvider.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object receiver) {
        // Casts the receiver, so any other argument throws ClassCastException.
        return ((IteratorProvider) receiver).iterator();
    }
}
