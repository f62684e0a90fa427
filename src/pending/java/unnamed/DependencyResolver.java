package unnamed;

import kotlin.jvm.functions.Function2;

public final class DependencyResolver implements Function2 {
    @Override
    public final Object invoke(Object scopeArg, Object parametersArg) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) scopeArg;
        vfc parameters = (vfc) parametersArg;
        scope.getClass();
        parameters.getClass();
        // Each call builds a new view model with the Api fetched from the scope.
        return new TVShortClipsViewModel((Api) scope.f(jyd.a.b(Api.class), null, null));
    }
}
