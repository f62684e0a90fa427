/*
 * get delegates to a lazy reference that the given StorageScope builds around the factory, and
 * UnwrappingProvider unwraps any ScopeWrapper results.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MemoizedProvider
extends ScopeWrapper {
    public final LazyRef<Instance> lazy;

    public MemoizedProvider(StorageScope scope, Function0<? extends Instance> factory) {
        scope.getClass();
        this.lazy = scope.createLazy(new UnwrappingProvider(factory));
    }

    @Override
    public final Instance get() {
        return this.lazy.invoke();
    }
}
