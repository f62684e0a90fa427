/*
 * Factory that resolves a FlowSource from the given ServiceScope, passing null for the two other
 * lookup arguments, and wraps it in a new FlowSourceImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ServiceLookup2 implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ServiceScope scope = (ServiceScope) obj;
        return new FlowSourceImpl((FlowSource) scope.get(TypeResolver.DEFAULT.classOf(FlowSource.class), null, null));
    }
}
