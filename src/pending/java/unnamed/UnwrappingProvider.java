/*
 * Calls the wrapped factory on each invoke and, when the result is a ScopeWrapper, returns its
 * unwrap() value instead; any other result, including null, is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnwrappingProvider
extends Lambda
implements Function0 {
    public final Function0<Instance> factory;

    public UnwrappingProvider(Function0<? extends Instance> factory) {
        super(0);
        this.factory = (Function0<Instance>) factory;
    }

    @Override
    public final Object invoke() {
        Instance instance = this.factory.invoke();
        if (instance instanceof ScopeWrapper) {
            return ((ScopeWrapper)instance).unwrap();
        }
        return instance;
    }
}
