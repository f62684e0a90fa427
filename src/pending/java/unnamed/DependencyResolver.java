/*
 * Koin definition factory that resolves an Api from the given scope and wraps it in a new
 * TVShortClipsViewModel.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class DependencyResolver implements Function2 {
    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        // The getClass calls throw NullPointerException at once if either argument is null; the
        // parameters are not used otherwise.
        scope.getClass();
        parameters.getClass();
        return new TVShortClipsViewModel((Api) scope.f(Reflection.a.b(Api.class), null, null));
    }
}
