/*
 * Koin factory function that forwards a Scope and a ParametersHolder to DataAppModuleKt.provide
 * and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;

public final class PairMapper implements Function2 {
    @Override
    public final Object invoke(Object scope, Object context) {
        return DataAppModuleKt.provide((org.koin.core.scope.Scope) scope, (ParametersHolder) context);
    }
}
