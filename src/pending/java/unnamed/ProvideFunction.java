/*
 * Shared single-argument function that resolves a handle from a ResolverRegistry and returns it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProvideFunction extends Lambda implements Function1 {
    public static final ProvideFunction INSTANCE = new ProvideFunction(1);

    public ProvideFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ResolverRegistry registry = (ResolverRegistry) obj;
        // These getClass calls act as null checks: a null registry or a null resolved handle
        // throws here.
        registry.getClass();
        ResolvedHandle resolvedHandle = registry.resolve();
        resolvedHandle.getClass();
        return resolvedHandle;
    }
}
