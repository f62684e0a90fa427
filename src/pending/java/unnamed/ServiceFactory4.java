/*
 * Koin factory lambda that resolves Api from the scope and returns a new PagingViewModel built
 * with it; the parameters holder is only null-checked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Reflection;

public final class ServiceFactory4 implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) p1;
        ParametersHolder parametersHolder = (ParametersHolder) p2;
        scope.getClass();
        parametersHolder.getClass();
        return new PagingViewModel((Api)scope.get(Reflection.factory.kotlinClass(Api.class), null, null));
    }
}
