/*
 * A Kotlin one-argument function that returns its argument unchanged; INSTANCE is one shared copy
 * built with arity 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityFunction extends Lambda<Object> implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object o) {
        return o;
    }

    public static final IdentityFunction INSTANCE = new IdentityFunction(1);

    public IdentityFunction(int arity) {
        super(arity);
    }
}
